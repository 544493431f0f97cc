/*
 * Fills SubCategoryActivity's viewModelFactory field: injectMembers takes a
 * ViewModelProvider.Factory from the stored provider and hands it to the static
 * injectViewModelFactory, which assigns it.
 */
package com.pelvinor.ronamie.feature.mainpage.home.subcategory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryActivity_MembersInjector implements MembersInjector<SubCategoryActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubCategoryActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubCategoryActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The provider is kept uncalled here; resolution waits for injectMembers.
    return new SubCategoryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubCategoryActivity instance) {
    // Calling get() on every injection means injecting the same activity twice overwrites the
    // field with whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubCategoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly with no null check, so viewModelFactory must be visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets DetailProductActivity's viewModelFactory field: injectMembers asks the stored provider for
 * a ViewModelProvider.Factory and passes it to the static injectViewModelFactory, which writes it
 * into the activity.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailProductActivity_MembersInjector
    implements MembersInjector<DetailProductActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailProductActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailProductActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Holding the provider rather than a factory defers resolution until an activity is actually
    // injected.
    return new DetailProductActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailProductActivity instance) {
    // The provider is called again on each injection, so a second injection replaces the field
    // with the provider's latest result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailProductActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check is made, and the field has to be accessible from this package for the
    // assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}

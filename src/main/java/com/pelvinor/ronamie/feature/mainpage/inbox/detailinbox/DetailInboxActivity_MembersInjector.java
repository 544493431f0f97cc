/*
 * Fills the viewModelFactory field of a DetailInboxActivity through Dagger member injection.
 * injectMembers pulls one value from the held provider and passes it to the static setter, which
 * can also be called directly with a factory already in hand.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailInboxActivity_MembersInjector implements MembersInjector<DetailInboxActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailInboxActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailInboxActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailInboxActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailInboxActivity instance) {
    // The provider is asked for a value on every injection rather than once in the constructor, so
    // each call may get a new or a shared factory, as the provider decides.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailInboxActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

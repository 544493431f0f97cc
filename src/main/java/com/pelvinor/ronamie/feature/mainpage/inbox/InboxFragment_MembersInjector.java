/*
 * Populates InboxFragment's viewModelFactory field: injectMembers fetches a
 * ViewModelProvider.Factory from the stored provider and passes it to the static
 * injectViewModelFactory, which sets the field.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InboxFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InboxFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // A fresh get() per injection, so re-injecting the fragment replaces the field with the
    // provider's current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment without a null check; the field must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

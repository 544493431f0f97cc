/*
 * Sets the ViewModelProvider.Factory field of an AccountFragment, taking a value from the provider
 * each time injectMembers runs. The static injectViewModelFactory does the write on its own, so a
 * caller holding a factory can set it without a provider.
 */
package com.pelvinor.ronamie.feature.mainpage.account;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AccountFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field assignment with no null check; any earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}

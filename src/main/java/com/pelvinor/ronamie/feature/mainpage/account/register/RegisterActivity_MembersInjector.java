/*
 * Gives a RegisterActivity its ViewModelProvider.Factory: the injector holds a Provider, and
 * injectMembers pulls from it and stores the result in the activity's viewModelFactory field via
 * the static helper.
 */
package com.pelvinor.ronamie.feature.mainpage.account.register;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegisterActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegisterActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Until this runs, the activity's viewModelFactory keeps its default value, so injection must
    // happen before the activity asks for view models.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegisterActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

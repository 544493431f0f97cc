/*
 * Injects HowToUseActivity by copying a ViewModelProvider.Factory from a Provider into the
 * activity's viewModelFactory field. create and the constructor both just store that Provider; no
 * factory is requested until injectMembers runs.
 */
package com.pelvinor.ronamie.feature.mainpage.account.howtouse;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToUseActivity_MembersInjector implements MembersInjector<HowToUseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HowToUseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HowToUseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HowToUseActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HowToUseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Lets a caller that already holds a factory assign it without going through a Provider.
   */
  public static void injectViewModelFactory(HowToUseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

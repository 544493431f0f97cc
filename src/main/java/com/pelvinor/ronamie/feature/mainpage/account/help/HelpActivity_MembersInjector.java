/*
 * Wires a view model factory into HelpActivity: injectMembers fetches a ViewModelProvider.Factory
 * from the held Provider and writes it to the activity's viewModelFactory field.
 */
package com.pelvinor.ronamie.feature.mainpage.account.help;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HelpActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HelpActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field assignment with no check, so passing null leaves the activity with a null
   * factory; the field must be visible within this package.
   */
  public static void injectViewModelFactory(HelpActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

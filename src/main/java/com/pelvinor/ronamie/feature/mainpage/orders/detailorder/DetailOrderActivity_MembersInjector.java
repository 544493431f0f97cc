/*
 * Injects the viewModelFactory field of a DetailOrderActivity: injectMembers takes one value from
 * the held provider and hands it to the static injectViewModelFactory, which assigns the field and
 * can also be called on its own with a factory already in hand.
 */
package com.pelvinor.ronamie.feature.mainpage.orders.detailorder;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailOrderActivity_MembersInjector implements MembersInjector<DetailOrderActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailOrderActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailOrderActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailOrderActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailOrderActivity instance) {
    // Fetching here rather than in the constructor defers provider work until an activity is
    // actually injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailOrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

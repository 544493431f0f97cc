/*
 * Supplies CartActivity with a ViewModelProvider.Factory by reading one from a held Provider in
 * injectMembers and writing it into the activity's viewModelFactory field.
 */
package com.pelvinor.ronamie.feature.mainpage.cart;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CartActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CartActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // Reading the provider here, not in the constructor, means the factory is obtained at
    // injection time for each activity injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CartActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

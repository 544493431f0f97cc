/*
 * Injects ProductsActivity's viewModelFactory field: injectMembers obtains a
 * ViewModelProvider.Factory from the provider and delegates to the static injectViewModelFactory,
 * which does the assignment.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsActivity_MembersInjector
    implements MembersInjector<ProductsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Stores the provider without calling it, so no factory is resolved until injectMembers runs.
    return new ProductsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsActivity instance) {
    // A new get() on every injection means a repeated injection overwrites the field with the
    // provider's current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProductsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires viewModelFactory to be reachable from this package and performs
    // no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Creates ProductsViewModel objects for Dagger: get() calls provideInstance with the stored
 * provider, which fetches an AuthorizationRepository and builds a new view model with it on every
 * call.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public ProductsViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ProductsViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static ProductsViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    // The repository is resolved per call, so sharing between view models follows the provider's
    // scoping.
    return new ProductsViewModel(authRepoProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    // Wraps the provider without invoking it; lookup is deferred to get().
    return new ProductsViewModel_Factory(authRepoProvider);
  }

  /**
   * Alternative path taking a ready repository, used when no provider is involved.
   */
  public static ProductsViewModel newProductsViewModel(AuthorizationRepository authRepo) {
    return new ProductsViewModel(authRepo);
  }
}

/*
 * Provides DetailProductViewModel objects to Dagger: get() routes through provideInstance, which
 * pulls an AuthorizationRepository from the stored provider and wraps it in a new view model, so
 * every call yields a separate instance.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailProductViewModel_Factory
    implements Factory<DetailProductViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public DetailProductViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public DetailProductViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static DetailProductViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    // The repository is obtained at this moment, on each call, so whether instances share it is up
    // to the provider's scoping.
    return new DetailProductViewModel(authRepoProvider.get());
  }

  public static DetailProductViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    // Only stores the provider; no repository is requested until get().
    return new DetailProductViewModel_Factory(authRepoProvider);
  }

  /**
   * Constructs the view model from an already available repository without going through any
   * provider.
   */
  public static DetailProductViewModel newDetailProductViewModel(AuthorizationRepository authRepo) {
    return new DetailProductViewModel(authRepo);
  }
}

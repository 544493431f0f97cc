/*
 * Produces DetailBannerViewModel objects for Dagger: get() defers to provideInstance, which takes
 * an AuthorizationRepository from the stored provider and constructs a new view model around it.
 */
package com.pelvinor.ronamie.feature.mainpage.home.detailbanner;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailBannerViewModel_Factory
    implements Factory<DetailBannerViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public DetailBannerViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public DetailBannerViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static DetailBannerViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    // The provider is queried on each call, not when the factory is built, so the repository
    // instance used depends on the provider's scoping.
    return new DetailBannerViewModel(authRepoProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static DetailBannerViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new DetailBannerViewModel_Factory(authRepoProvider);
  }

  /**
   * Constructs the view model directly from a repository the caller supplies, with no provider
   * involved.
   */
  public static DetailBannerViewModel newDetailBannerViewModel(AuthorizationRepository authRepo) {
    return new DetailBannerViewModel(authRepo);
  }
}

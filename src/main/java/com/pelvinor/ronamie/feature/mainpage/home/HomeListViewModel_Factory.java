/*
 * Supplies HomeListViewModel objects to Dagger: get() hands the stored provider to the static
 * provideInstance, which asks it for an AuthorizationRepository and passes that to the
 * constructor, so a new view model comes back on every call.
 */
package com.pelvinor.ronamie.feature.mainpage.home;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeListViewModel_Factory
    implements Factory<HomeListViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public HomeListViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public HomeListViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static HomeListViewModel provideInstance(Provider<AuthorizationRepository> authRepoProvider) {
    // The repository is looked up here, on each get(), so whether view models share one repository
    // depends on how the provider is scoped.
    return new HomeListViewModel(authRepoProvider.get());
  }

  public static HomeListViewModel_Factory create(Provider<AuthorizationRepository> authRepoProvider) {
    return new HomeListViewModel_Factory(authRepoProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already holds, bypassing the
   * provider.
   */
  public static HomeListViewModel newHomeListViewModel(AuthorizationRepository authRepo) {
    return new HomeListViewModel(authRepo);
  }
}

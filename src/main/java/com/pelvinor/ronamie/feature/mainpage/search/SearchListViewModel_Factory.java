/*
 * Produces SearchListViewModel instances for Dagger, each wrapping an AuthorizationRepository. get
 * calls provideInstance, which reads the repository from the stored provider;
 * newSearchListViewModel is the direct path for a repository already obtained.
 */
package com.pelvinor.ronamie.feature.mainpage.search;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchListViewModel_Factory implements Factory<SearchListViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public SearchListViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SearchListViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static SearchListViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    // The provider is consulted once per construction, so the repository each view model receives
    // depends on how that provider is scoped.
    return new SearchListViewModel(authRepoProvider.get());
  }

  public static SearchListViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new SearchListViewModel_Factory(authRepoProvider);
  }

  public static SearchListViewModel newSearchListViewModel(AuthorizationRepository authRepo) {
    return new SearchListViewModel(authRepo);
  }
}

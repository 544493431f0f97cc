/*
 * Builds DetailInboxViewModel instances for Dagger, each around an AuthorizationRepository taken
 * from the held provider. get delegates to provideInstance, create wraps a provider in a new
 * factory, and newDetailInboxViewModel builds a view model from a repository already in hand,
 * without the provider.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailInboxViewModel_Factory implements Factory<DetailInboxViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public DetailInboxViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public DetailInboxViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static DetailInboxViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    // The repository is fetched only when a view model is built, so each get call triggers exactly
    // one fetch.
    return new DetailInboxViewModel(authRepoProvider.get());
  }

  public static DetailInboxViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new DetailInboxViewModel_Factory(authRepoProvider);
  }

  public static DetailInboxViewModel newDetailInboxViewModel(
      AuthorizationRepository authRepo) {
    return new DetailInboxViewModel(authRepo);
  }
}

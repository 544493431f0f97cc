/*
 * Hands InboxListViewModel objects to Dagger: get() calls provideInstance, which asks the stored
 * provider for an AuthorizationRepository and returns a new view model built on it, one per call.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxListViewModel_Factory implements Factory<InboxListViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public InboxListViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public InboxListViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static InboxListViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    // Resolving the repository per call leaves sharing between view models to the provider's
    // scoping.
    return new InboxListViewModel(authRepoProvider.get());
  }

  public static InboxListViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    // Only wraps the provider; no lookup happens until get().
    return new InboxListViewModel_Factory(authRepoProvider);
  }

  /**
   * Constructs the view model from a repository passed in directly, without a provider.
   */
  public static InboxListViewModel newInboxListViewModel(AuthorizationRepository authRepo) {
    return new InboxListViewModel(authRepo);
  }
}

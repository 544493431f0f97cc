/*
 * Creates AccountViewModel instances from an AuthorizationRepository, in the same shape as the
 * main page view model factory. Each get constructs a new view model. newAccountViewModel skips
 * the provider for callers that already hold a repository.
 */
package com.pelvinor.ronamie.feature.mainpage.account;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public AccountViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public AccountViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static AccountViewModel provideInstance(Provider<AuthorizationRepository> authRepoProvider) {
    // The provider is asked once per view model built, and its result goes to the constructor
    // unchecked.
    return new AccountViewModel(authRepoProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AuthorizationRepository> authRepoProvider) {
    return new AccountViewModel_Factory(authRepoProvider);
  }

  public static AccountViewModel newAccountViewModel(AuthorizationRepository authRepo) {
    return new AccountViewModel(authRepo);
  }
}

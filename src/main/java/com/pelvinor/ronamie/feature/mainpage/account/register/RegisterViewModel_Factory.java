/*
 * Builds RegisterViewModel instances, each given an AuthorizationRepository. get() forwards to
 * provideInstance, which calls get() on the repository Provider and hands the result to the
 * constructor; the factory keeps no view model, so repeated calls return separate objects.
 */
package com.pelvinor.ronamie.feature.mainpage.account.register;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public RegisterViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public RegisterViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static RegisterViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new RegisterViewModel(authRepoProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new RegisterViewModel_Factory(authRepoProvider);
  }

  /**
   * For callers that already hold a repository and need no Provider.
   */
  public static RegisterViewModel newRegisterViewModel(AuthorizationRepository authRepo) {
    return new RegisterViewModel(authRepo);
  }
}

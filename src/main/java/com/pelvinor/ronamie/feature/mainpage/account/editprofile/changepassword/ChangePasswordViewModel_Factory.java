/*
 * Produces ChangePasswordViewModel objects on demand. get() routes through the static
 * provideInstance, which reads one AuthorizationRepository from the Provider and passes it to the
 * constructor; nothing is stored between calls, so each get() yields a distinct view model.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public ChangePasswordViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static ChangePasswordViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new ChangePasswordViewModel(authRepoProvider.get());
  }

  /**
   * Static entry point that wraps a repository Provider; the factory keeps only that Provider and
   * holds no view model.
   */
  public static ChangePasswordViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new ChangePasswordViewModel_Factory(authRepoProvider);
  }

  public static ChangePasswordViewModel newChangePasswordViewModel(
      AuthorizationRepository authRepo) {
    return new ChangePasswordViewModel(authRepo);
  }
}

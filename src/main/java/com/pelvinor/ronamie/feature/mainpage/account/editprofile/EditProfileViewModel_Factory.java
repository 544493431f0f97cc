/*
 * Builds EditProfileViewModel instances, each taking an AuthorizationRepository: get() delegates
 * to provideInstance, which pulls the repository from the held Provider and calls the constructor.
 * No instance is cached here, so every get() returns a new view model.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public EditProfileViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static EditProfileViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new EditProfileViewModel(authRepoProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new EditProfileViewModel_Factory(authRepoProvider);
  }

  /**
   * Skips the Provider entirely; the caller supplies the repository itself.
   */
  public static EditProfileViewModel newEditProfileViewModel(AuthorizationRepository authRepo) {
    return new EditProfileViewModel(authRepo);
  }
}

/*
 * Supplies HowToUseViewModel objects, each built around an AuthorizationRepository. get() calls
 * provideInstance, which reads the repository from the stored Provider at that moment, so a
 * repository is requested once per view model created.
 */
package com.pelvinor.ronamie.feature.mainpage.account.howtouse;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowToUseViewModel_Factory implements Factory<HowToUseViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public HowToUseViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public HowToUseViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static HowToUseViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new HowToUseViewModel(authRepoProvider.get());
  }

  public static HowToUseViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new HowToUseViewModel_Factory(authRepoProvider);
  }

  /**
   * Same constructor call as provideInstance, but the repository is passed in directly instead of
   * read from a Provider.
   */
  public static HowToUseViewModel newHowToUseViewModel(AuthorizationRepository authRepo) {
    return new HowToUseViewModel(authRepo);
  }
}

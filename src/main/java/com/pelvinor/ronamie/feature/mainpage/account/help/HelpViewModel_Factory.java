/*
 * Creates HelpViewModel instances backed by an AuthorizationRepository obtained from a Provider.
 * get() and provideInstance share one path, and newHelpViewModel offers the same construction with
 * a repository already in hand.
 */
package com.pelvinor.ronamie.feature.mainpage.account.help;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public HelpViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public HelpViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static HelpViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    // The repository is fetched each time a view model is built, not when this factory is created.
    return new HelpViewModel(authRepoProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new HelpViewModel_Factory(authRepoProvider);
  }

  public static HelpViewModel newHelpViewModel(AuthorizationRepository authRepo) {
    return new HelpViewModel(authRepo);
  }
}

/*
 * Creates MainPageViewModel instances by passing an AuthorizationRepository into the constructor.
 * get builds a new view model on every call and takes the repository from the provider each time.
 * newMainPageViewModel does the same construction for a caller that already has a repository.
 */
package com.pelvinor.ronamie.feature.mainpage;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPageViewModel_Factory implements Factory<MainPageViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public MainPageViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public MainPageViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static MainPageViewModel provideInstance(Provider<AuthorizationRepository> authRepoProvider) {
    // There is no null check: the constructor receives whatever the provider returns.
    return new MainPageViewModel(authRepoProvider.get());
  }

  public static MainPageViewModel_Factory create(Provider<AuthorizationRepository> authRepoProvider) {
    return new MainPageViewModel_Factory(authRepoProvider);
  }

  public static MainPageViewModel newMainPageViewModel(AuthorizationRepository authRepo) {
    return new MainPageViewModel(authRepo);
  }
}

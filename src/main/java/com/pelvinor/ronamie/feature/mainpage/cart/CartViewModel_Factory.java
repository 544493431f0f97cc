/*
 * Creates a new CartViewModel on each get() by passing the AuthorizationRepository from its
 * Provider to the constructor through provideInstance.
 */
package com.pelvinor.ronamie.feature.mainpage.cart;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public CartViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public CartViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static CartViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new CartViewModel(authRepoProvider.get());
  }

  /**
   * Equivalent to the public constructor; both keep just the Provider, so building the factory
   * requests no repository.
   */
  public static CartViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new CartViewModel_Factory(authRepoProvider);
  }

  /**
   * Constructs directly from a given repository, bypassing the Provider.
   */
  public static CartViewModel newCartViewModel(AuthorizationRepository authRepo) {
    return new CartViewModel(authRepo);
  }
}

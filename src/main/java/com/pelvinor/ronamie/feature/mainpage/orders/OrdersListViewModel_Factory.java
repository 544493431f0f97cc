/*
 * Supplies OrdersListViewModel instances to Dagger, each built around an AuthorizationRepository.
 * get and provideInstance read the repository from the provider at build time, while
 * newOrdersListViewModel takes an existing repository and bypasses the provider.
 */
package com.pelvinor.ronamie.feature.mainpage.orders;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersListViewModel_Factory implements Factory<OrdersListViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public OrdersListViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public OrdersListViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static OrdersListViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    // One repository fetch per view model; nothing is cached here, so repeated get calls build
    // separate view models.
    return new OrdersListViewModel(authRepoProvider.get());
  }

  public static OrdersListViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new OrdersListViewModel_Factory(authRepoProvider);
  }

  public static OrdersListViewModel newOrdersListViewModel(AuthorizationRepository authRepo) {
    return new OrdersListViewModel(authRepo);
  }
}

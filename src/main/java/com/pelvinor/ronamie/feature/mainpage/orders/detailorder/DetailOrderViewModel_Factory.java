/*
 * Creates DetailOrderViewModel objects for Dagger from an AuthorizationRepository. The instance
 * method get forwards to the static provideInstance, which pulls the repository from the provider;
 * create builds the factory itself, and newDetailOrderViewModel constructs a view model directly
 * from a given repository.
 */
package com.pelvinor.ronamie.feature.mainpage.orders.detailorder;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailOrderViewModel_Factory implements Factory<DetailOrderViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public DetailOrderViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public DetailOrderViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static DetailOrderViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new DetailOrderViewModel(authRepoProvider.get());
  }

  public static DetailOrderViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    return new DetailOrderViewModel_Factory(authRepoProvider);
  }

  public static DetailOrderViewModel newDetailOrderViewModel(
      AuthorizationRepository authRepo) {
    // No provider is involved on this path, so the caller decides where the repository comes from.
    return new DetailOrderViewModel(authRepo);
  }
}

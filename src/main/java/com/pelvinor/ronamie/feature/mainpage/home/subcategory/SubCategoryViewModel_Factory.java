/*
 * Supplies SubCategoryViewModel objects to Dagger: get() passes the stored provider to
 * provideInstance, which requests an AuthorizationRepository and constructs a new view model with
 * it on each call.
 */
package com.pelvinor.ronamie.feature.mainpage.home.subcategory;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryViewModel_Factory
    implements Factory<SubCategoryViewModel> {
  private final Provider<AuthorizationRepository> authRepoProvider;

  public SubCategoryViewModel_Factory(Provider<AuthorizationRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SubCategoryViewModel get() {
    return provideInstance(authRepoProvider);
  }

  public static SubCategoryViewModel provideInstance(
      Provider<AuthorizationRepository> authRepoProvider) {
    // The repository is looked up per call; reuse across view models follows the provider's
    // scoping.
    return new SubCategoryViewModel(authRepoProvider.get());
  }

  public static SubCategoryViewModel_Factory create(
      Provider<AuthorizationRepository> authRepoProvider) {
    // Wraps the provider without calling it, so nothing is resolved until get().
    return new SubCategoryViewModel_Factory(authRepoProvider);
  }

  /**
   * Builds the view model from a repository the caller already has, skipping the provider.
   */
  public static SubCategoryViewModel newSubCategoryViewModel(AuthorizationRepository authRepo) {
    return new SubCategoryViewModel(authRepo);
  }
}

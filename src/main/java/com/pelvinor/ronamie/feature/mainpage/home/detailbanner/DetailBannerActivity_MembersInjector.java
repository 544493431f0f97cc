/*
 * Sets DetailBannerActivity's viewModelFactory field: injectMembers pulls a
 * ViewModelProvider.Factory from the stored provider and passes it to the static
 * injectViewModelFactory, which assigns the field.
 */
package com.pelvinor.ronamie.feature.mainpage.home.detailbanner;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailBannerActivity_MembersInjector
    implements MembersInjector<DetailBannerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailBannerActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailBannerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailBannerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailBannerActivity instance) {
    // The factory is fetched from the provider on every injection, so injecting the same activity
    // again replaces the field with whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailBannerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment with no null check, so the field must be visible from this package,
    // and a null factory would be stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}

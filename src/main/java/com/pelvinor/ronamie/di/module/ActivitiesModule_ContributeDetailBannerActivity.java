/*
 * Publishes a factory that injects DetailBannerActivity. The subcomponent builder is bound into
 * the activity injector-factory map under that class. The subcomponent combines
 * DetailBannerModule's bindings with those it inherits from the parent component.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.home.detailbanner.DetailBannerActivity;
import com.pelvinor.ronamie.feature.mainpage.home.detailbanner.DetailBannerModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeDetailBannerActivity.DetailBannerActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDetailBannerActivity {
  private ActivitiesModule_ContributeDetailBannerActivity() {}

  /**
   * Binding the builder directly as the factory needs no wrapper object. The map key must be
   * unique across every activity contribution.
   */
  @Binds
  @IntoMap
  @ActivityKey(DetailBannerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DetailBannerActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      DetailBannerModule.class,
    }
  )
  public interface DetailBannerActivitySubcomponent extends AndroidInjector<DetailBannerActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DetailBannerActivity> {}
  }
}

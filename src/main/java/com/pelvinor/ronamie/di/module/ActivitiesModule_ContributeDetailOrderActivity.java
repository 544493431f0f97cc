/*
 * Registers injection support for DetailOrderActivity. Its subcomponent builder becomes the map
 * value under the DetailOrderActivity key. Building the subcomponent brings in DetailOrderModule's
 * bindings on top of the parent's.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.orders.detailorder.DetailOrderActivity;
import com.pelvinor.ronamie.feature.mainpage.orders.detailorder.DetailOrderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDetailOrderActivity {
  private ActivitiesModule_ContributeDetailOrderActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DetailOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DetailOrderActivitySubcomponent.Builder builder);

  /**
   * Only DetailOrderModule is listed here. Any other dependency the activity needs has to come
   * from the parent component, or the graph will not build.
   */
  @Subcomponent(
    modules = {
      DetailOrderModule.class,
    }
  )
  public interface DetailOrderActivitySubcomponent extends AndroidInjector<DetailOrderActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DetailOrderActivity> {}
  }
}

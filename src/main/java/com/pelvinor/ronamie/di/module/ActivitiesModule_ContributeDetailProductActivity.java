/*
 * Connects DetailProductActivity to activity injection. The class key maps to this subcomponent's
 * builder, and the subcomponent supplies DetailProductModule's bindings plus everything visible
 * from its parent. An activity of this type cannot be injected through the shared dispatch without
 * this entry.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct.DetailProductActivity;
import com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct.DetailProductModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeDetailProductActivity.DetailProductActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDetailProductActivity {
  private ActivitiesModule_ContributeDetailProductActivity() {}

  /**
   * The IntoMap contribution adds one entry keyed by DetailProductActivity. Duplicate keys are
   * rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ActivityKey(DetailProductActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DetailProductActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      DetailProductModule.class,
    }
  )
  public interface DetailProductActivitySubcomponent extends AndroidInjector<DetailProductActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DetailProductActivity> {}
  }
}

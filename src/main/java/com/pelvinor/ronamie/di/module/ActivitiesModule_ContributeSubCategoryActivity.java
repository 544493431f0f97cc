/*
 * Provides the injector factory for SubCategoryActivity. The class key leads to this
 * subcomponent's builder, which produces a subcomponent resolving SubCategoryModule bindings and
 * inherited parent bindings for each injected instance.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.home.subcategory.SubCategoryActivity;
import com.pelvinor.ronamie.feature.mainpage.home.subcategory.SubCategoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeSubCategoryActivity.SubCategoryActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSubCategoryActivity {
  private ActivitiesModule_ContributeSubCategoryActivity() {}

  /**
   * This adds one entry to the activity factory map. The key must not collide with any other
   * activity contribution.
   */
  @Binds
  @IntoMap
  @ActivityKey(SubCategoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubCategoryActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      SubCategoryModule.class,
    }
  )
  public interface SubCategoryActivitySubcomponent extends AndroidInjector<SubCategoryActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SubCategoryActivity> {}
  }
}

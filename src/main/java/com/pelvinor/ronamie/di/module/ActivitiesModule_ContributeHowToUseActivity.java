/*
 * Enables injection of HowToUseActivity. The activity's class is mapped to this subcomponent's
 * builder. That builder creates a subcomponent holding HowToUseModule's bindings, which then
 * injects the activity instance.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.account.howtouse.HowToUseActivity;
import com.pelvinor.ronamie.feature.mainpage.account.howtouse.HowToUseModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeHowToUseActivity.HowToUseActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeHowToUseActivity {
  private ActivitiesModule_ContributeHowToUseActivity() {}

  /**
   * This supplies the one map entry for HowToUseActivity. Removing it would leave the activity
   * without a registered injector factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(HowToUseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HowToUseActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      HowToUseModule.class,
    }
  )
  public interface HowToUseActivitySubcomponent extends AndroidInjector<HowToUseActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<HowToUseActivity> {}
  }
}

/*
 * Adds HelpActivity to the activity injector-factory map. The class is the key, and the builder of
 * a subcomponent that installs HelpModule is the value.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.account.help.HelpActivity;
import com.pelvinor.ronamie.feature.mainpage.account.help.HelpModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeHelpActivity {
  private ActivitiesModule_ContributeHelpActivity() {}

  /**
   * Since the builder implements AndroidInjector.Factory, it can be bound as the map value
   * directly.
   */
  @Binds
  @IntoMap
  @ActivityKey(HelpActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpActivitySubcomponent.Builder builder);

  /**
   * The subcomponent draws on HelpModule plus whatever the parent component exposes.
   */
  @Subcomponent(
    modules = {
      HelpModule.class,
    }
  )
  public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<HelpActivity> {}
  }
}

/*
 * Makes DetailInboxActivity injectable by mapping its class to the builder of a subcomponent. The
 * map lookup yields that builder, which constructs the subcomponent, and the subcomponent resolves
 * the activity's fields from DetailInboxModule and the parent graph.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox.DetailInboxActivity;
import com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox.DetailInboxModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeDetailInboxActivity.DetailInboxActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDetailInboxActivity {
  private ActivitiesModule_ContributeDetailInboxActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DetailInboxActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DetailInboxActivitySubcomponent.Builder builder);

  /**
   * Extending AndroidInjector fixes DetailInboxActivity as the single inject target. The Builder
   * creates a fresh subcomponent for each instance being injected.
   */
  @Subcomponent(
    modules = {
      DetailInboxModule.class,
    }
  )
  public interface DetailInboxActivitySubcomponent extends AndroidInjector<DetailInboxActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DetailInboxActivity> {}
  }
}

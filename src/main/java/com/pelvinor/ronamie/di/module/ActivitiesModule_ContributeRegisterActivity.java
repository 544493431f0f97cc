/*
 * Hooks RegisterActivity into activity injection. Its subcomponent builder is stored in the
 * injector-factory map under the activity class. A subcomponent built from it supplies
 * RegisterModule's bindings along with the parent's.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.account.register.RegisterActivity;
import com.pelvinor.ronamie.feature.mainpage.account.register.RegisterModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeRegisterActivity {
  private ActivitiesModule_ContributeRegisterActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Builder builder);

  /**
   * Only RegisterModule is installed here. Anything else RegisterActivity requests must already be
   * bound higher up in the graph.
   */
  @Subcomponent(
    modules = {
      RegisterModule.class,
    }
  )
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}

/*
 * Wires ChangePasswordActivity into activity injection. A dedicated subcomponent's builder is
 * published, keyed by the activity class, in the activity injector-factory map. When that activity
 * is injected, the factory is looked up, a subcomponent carrying ChangePasswordModule's bindings
 * is built, and the instance is filled in.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword.ChangePasswordActivity;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword.ChangePasswordModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeChangePasswordActivity {
  /**
   * The private constructor blocks instantiation, so the class is only read for its binding
   * declarations.
   */
  private ActivitiesModule_ContributeChangePasswordActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      ChangePasswordModule.class,
    }
  )
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {}
  }
}

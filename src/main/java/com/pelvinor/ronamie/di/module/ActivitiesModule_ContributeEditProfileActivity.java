/*
 * Supplies the injector factory for EditProfileActivity. The subcomponent builder is bound into
 * the activity injector-factory map under the EditProfileActivity key. The subcomponent resolves
 * bindings from EditProfileModule and falls back to the parent graph.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.account.editprofile.EditProfileActivity;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.EditProfileModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeEditProfileActivity {
  private ActivitiesModule_ContributeEditProfileActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Builder builder);

  /**
   * Each injection builds a new instance of this subcomponent. Bindings from EditProfileModule
   * therefore live no longer than that one injection.
   */
  @Subcomponent(
    modules = {
      EditProfileModule.class,
    }
  )
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {}
  }
}

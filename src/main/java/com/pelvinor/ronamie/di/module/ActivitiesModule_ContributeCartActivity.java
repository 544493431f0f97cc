/*
 * Lets CartActivity receive its dependencies through its own subcomponent. The subcomponent's
 * builder is bound into the map of activity injector factories under the CartActivity key. The
 * subcomponent draws its bindings from CartModule and from its parent component.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.cart.CartActivity;
import com.pelvinor.ronamie.feature.mainpage.cart.CartModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeCartActivity.CartActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeCartActivity {
  private ActivitiesModule_ContributeCartActivity() {}

  /**
   * This binding works because the builder is itself an AndroidInjector.Factory. A second
   * contribution using the same CartActivity key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ActivityKey(CartActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CartActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      CartModule.class,
    }
  )
  public interface CartActivitySubcomponent extends AndroidInjector<CartActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CartActivity> {}
  }
}

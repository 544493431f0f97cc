/*
 * Lets ProductsActivity be injected. The class key maps to a subcomponent builder, and the
 * subcomponent brings ProductsModule's bindings together with those of its parent component.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.home.products.ProductsActivity;
import com.pelvinor.ronamie.feature.mainpage.home.products.ProductsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeProductsActivity.ProductsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeProductsActivity {
  private ActivitiesModule_ContributeProductsActivity() {}

  /**
   * The builder is bound straight in as the factory. Only one contribution may use the
   * ProductsActivity key.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProductsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProductsActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      ProductsModule.class,
    }
  )
  public interface ProductsActivitySubcomponent extends AndroidInjector<ProductsActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ProductsActivity> {}
  }
}

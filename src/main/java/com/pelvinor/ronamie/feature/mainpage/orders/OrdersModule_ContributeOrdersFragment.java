/*
 * Registers a subcomponent that injects OrdersFragment and binds its builder into the Dagger
 * fragment injector map under the OrdersFragment class key, so a fragment of that type can look up
 * its injector factory at runtime.
 */
package com.pelvinor.ronamie.feature.mainpage.orders;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OrdersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.class)
public abstract class OrdersModule_ContributeOrdersFragment {
  /**
   * The private constructor keeps this annotation-only class from being instantiated outside
   * itself.
   */
  private OrdersModule_ContributeOrdersFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OrdersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrdersFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrdersFragment> {}
  }
}

/*
 * Registers a Dagger subcomponent for HomeFragment and binds its Builder into the fragment
 * injector map under HomeFragment.class, so dagger.android can find how to inject a HomeFragment
 * from the fragment's class.
 */
package com.pelvinor.ronamie.feature.mainpage.home;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_ContributeHomeFragment.HomeFragmentSubcomponent.class)
public abstract class HomeModule_ContributeHomeFragment {
  /**
   * The private constructor stops this module from being instantiated or subclassed elsewhere;
   * Dagger only reads its annotations.
   */
  private HomeModule_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  /**
   * Calling the Builder bound above creates this subcomponent, which injects a HomeFragment
   * instance.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}

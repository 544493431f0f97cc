/*
 * Tells dagger-android how to inject AccountFragment. The @Binds @IntoMap method files the
 * subcomponent's builder under the AccountFragment key in the fragment injector map.
 * AccountFragmentSubcomponent, built through that builder for a given fragment, injects its
 * members. The private constructor keeps this abstract bindings holder from being instantiated.
 */
package com.pelvinor.ronamie.feature.mainpage.account;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_ContributeAccountFragment.AccountFragmentSubcomponent.class)
public abstract class AccountModule_ContributeAccountFragment {

  private AccountModule_ContributeAccountFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountFragment> { }
  }
}

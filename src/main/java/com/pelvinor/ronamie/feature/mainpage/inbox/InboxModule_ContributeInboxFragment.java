/*
 * Registers a Dagger subcomponent for InboxFragment and binds its Builder into the fragment
 * injector map under InboxFragment.class, so dagger.android can locate the injector for an
 * InboxFragment by its class.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InboxModule_ContributeInboxFragment.InboxFragmentSubcomponent.class)
public abstract class InboxModule_ContributeInboxFragment {
  /**
   * A private constructor keeps this abstract module from being instantiated or subclassed
   * elsewhere; Dagger uses only its annotations.
   */
  private InboxModule_ContributeInboxFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(InboxFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InboxFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent, created through the Builder bound above, injects an InboxFragment instance.
   */
  @Subcomponent
  public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InboxFragment> {}
  }
}

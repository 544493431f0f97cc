/*
 * Fills the two dispatching-injector fields of a RonaMieApps instance from two providers given at
 * construction. The create factory and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. injectMembers calls get on each provider and hands the result
 * to a static setter that writes the matching field directly. The static setters can also be
 * called alone to set one field without going through a provider.
 */
package com.pelvinor.ronamie.application;

import android.app.Activity;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RonaMieApps_MembersInjector implements MembersInjector<RonaMieApps> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider;

  public RonaMieApps_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingBroadcastReceiverInjectorProvider = dispatchingBroadcastReceiverInjectorProvider;
  }

  public static MembersInjector<RonaMieApps> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider) {
    return new RonaMieApps_MembersInjector(
        dispatchingActivityInjectorProvider, dispatchingBroadcastReceiverInjectorProvider);
  }

  @Override
  public void injectMembers(RonaMieApps instance) {
    // The providers are asked again on every call, so a provider that builds new objects gives
    // each injection its own injector. The activity field is set before the broadcast receiver
    // field.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingBroadcastReceiverInjector(instance, dispatchingBroadcastReceiverInjectorProvider.get());
  }

  public static void injectDispatchingActivityInjector(RonaMieApps instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    // Plain field write with no check, so a null argument leaves the field null.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingBroadcastReceiverInjector(RonaMieApps instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector) {
    instance.dispatchingBroadcastReceiverInjector = dispatchingBroadcastReceiverInjector;
  }
}

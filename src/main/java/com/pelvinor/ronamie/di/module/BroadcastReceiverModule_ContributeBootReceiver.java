/*
 * Makes BootReceiver injectable by binding its subcomponent builder into the broadcast-receiver
 * injector-factory map, which is separate from the activity map. The subcomponent installs no
 * modules of its own.
 */
package com.pelvinor.ronamie.di.module;

import android.content.BroadcastReceiver;

import com.pelvinor.ronamie.feature.receiver.BootReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverModule_ContributeBootReceiver.BootReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ContributeBootReceiver {
  private BroadcastReceiverModule_ContributeBootReceiver() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(BootReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(BootReceiverSubcomponent.Builder builder);

  /**
   * With no modules listed, every dependency BootReceiver asks for must come from the parent
   * component.
   */
  @Subcomponent
  public interface BootReceiverSubcomponent extends AndroidInjector<BootReceiver> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<BootReceiver> {}
  }
}

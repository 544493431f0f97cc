package com.pelvinor.ronamie.di.module;

import android.content.BroadcastReceiver;

import com.pelvinor.ronamie.feature.receiver.BootReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverModule_ContributeBootReceiver.BootReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ContributeBootReceiver {
  private BroadcastReceiverModule_ContributeBootReceiver() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(BootReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface BootReceiverSubcomponent extends AndroidInjector<BootReceiver> {
    public abstract class Builder extends AndroidInjector.Builder<BootReceiver> {}
  }
}

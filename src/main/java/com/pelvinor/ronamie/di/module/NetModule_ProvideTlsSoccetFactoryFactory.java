package com.pelvinor.ronamie.di.module;

import com.pelvinor.ronamie.api.TLSSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideTlsSoccetFactoryFactory implements Factory<TLSSocketFactory> {
  private final NetModule module;

  public NetModule_ProvideTlsSoccetFactoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public TLSSocketFactory get() {
    return provideInstance(module);
  }

  public static TLSSocketFactory provideInstance(NetModule module) {
    return proxyProvideTlsSoccetFactory(module);
  }

  public static NetModule_ProvideTlsSoccetFactoryFactory create(NetModule module) {
    return new NetModule_ProvideTlsSoccetFactoryFactory(module);
  }

  public static TLSSocketFactory proxyProvideTlsSoccetFactory(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideTlsSoccetFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the TLSSocketFactory from NetModule.provideTlsSocketFactory to Dagger. get passes
 * through provideInstance to proxyProvideTlsSocketFactory, and the module method runs on each
 * call. Every call therefore builds a fresh SSL context unless the module itself reuses one.
 */
package com.pelvinor.ronamie.di.module;

import com.pelvinor.ronamie.api.TLSSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideTlsSocketFactoryFactory implements Factory<TLSSocketFactory> {
  private final NetModule module;

  public NetModule_ProvideTlsSocketFactoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public TLSSocketFactory get() {
    return provideInstance(module);
  }

  public static TLSSocketFactory provideInstance(NetModule module) {
    return proxyProvideTlsSocketFactory(module);
  }

  public static NetModule_ProvideTlsSocketFactoryFactory create(NetModule module) {
    return new NetModule_ProvideTlsSocketFactoryFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException with the message below, never a null
   * factory.
   */
  public static TLSSocketFactory proxyProvideTlsSocketFactory(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideTlsSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the NetworkErrorInterceptor from NetModule.provideNetworkInterceptor, which takes no
 * inputs, so the module is the only state held. Every get runs through provideInstance to the
 * proxy method and calls the module method each time.
 */
package com.pelvinor.ronamie.di.module;

import com.pelvinor.ronamie.api.interceptor.NetworkErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideNetworkInterceptorFactory implements Factory<NetworkErrorInterceptor> {
  private final NetModule module;

  public NetModule_ProvideNetworkInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public NetworkErrorInterceptor get() {
    return provideInstance(module);
  }

  public static NetworkErrorInterceptor provideInstance(NetModule module) {
    return proxyProvideNetworkInterceptor(module);
  }

  public static NetModule_ProvideNetworkInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideNetworkInterceptorFactory(module);
  }

  public static NetworkErrorInterceptor proxyProvideNetworkInterceptor(NetModule instance) {
    // A null return from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

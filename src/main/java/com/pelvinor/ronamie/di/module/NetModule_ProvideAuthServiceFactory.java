/*
 * Supplies MainNetworkService instances. get() asks the stored provider for a Retrofit and passes
 * it to the module's provideAuthService method. A null result is rejected before it can reach a
 * consumer. Each get() call repeats both steps.
 */
package com.pelvinor.ronamie.di.module;

import com.pelvinor.ronamie.service.MainNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideAuthServiceFactory implements Factory<MainNetworkService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideAuthServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainNetworkService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * This static form lets callers reuse the lookup without holding a factory instance.
   */
  public static MainNetworkService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideAuthService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideAuthServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  /**
   * The module method must not return null. If it does, checkNotNull throws a NullPointerException
   * carrying the given message instead of letting null spread.
   */
  public static MainNetworkService proxyProvideAuthService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

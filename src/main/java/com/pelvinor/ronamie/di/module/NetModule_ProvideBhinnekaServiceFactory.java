/*
 * Produces RonaMieService objects on demand. get() forwards to provideInstance, which pulls a
 * Retrofit from its provider and hands it to the module's provideBhinnekaService method. A null
 * result is turned into an immediate exception.
 */
package com.pelvinor.ronamie.di.module;

import com.pelvinor.ronamie.repository.services.RonaMieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideBhinnekaServiceFactory implements Factory<RonaMieService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideBhinnekaServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RonaMieService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RonaMieService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideBhinnekaService(module, retrofitProvider.get());
  }

  /**
   * create only stores the module and provider. No Retrofit is requested until get() is called.
   */
  public static NetModule_ProvideBhinnekaServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideBhinnekaServiceFactory(module, retrofitProvider);
  }

  /**
   * This accepts an already obtained Retrofit, so callers holding one can skip the provider. A
   * null from the module method throws a NullPointerException with the given message.
   */
  public static RonaMieService proxyProvideBhinnekaService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBhinnekaService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an OkHttp Cache from the Application. get() fetches the Application from its provider and
 * calls the module's provideCache method with it. Each call to get() repeats this, so any sharing
 * of one Cache has to come from elsewhere in the graph.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideCacheFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * The Application is fetched from the provider only at this point, not when the factory is
   * created.
   */
  public static Cache provideInstance(NetModule module, Provider<Application> applicationProvider) {
    return proxyProvideCache(module, applicationProvider.get());
  }

  public static NetModule_ProvideCacheFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideCacheFactory(module, applicationProvider);
  }

  /**
   * provideCache must return a non-null Cache. A null result makes checkNotNull throw a
   * NullPointerException with the stated message.
   */
  public static Cache proxyProvideCache(NetModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the HttpRequestInterceptor by passing the Application from its provider to
 * NetModule.provideHttpRequestInterceptor. On each call, get fetches the Application and calls the
 * module method again, and no built interceptor is kept. A null return from the module becomes a
 * NullPointerException.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Application;

import com.pelvinor.ronamie.api.interceptor.HttpRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideHttpRequestInterceptorFactory implements Factory<HttpRequestInterceptor> {
  private final NetModule module;

  /**
   * Its type is Application, so the interceptor receives the application-wide context rather than
   * an activity.
   */
  private final Provider<Application> contextProvider;

  public NetModule_ProvideHttpRequestInterceptorFactory(
      NetModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpRequestInterceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static HttpRequestInterceptor provideInstance(
      NetModule module,
      Provider<Application> contextProvider) {
    return proxyProvideHttpRequestInterceptor(module, contextProvider.get());
  }

  public static NetModule_ProvideHttpRequestInterceptorFactory create(
      NetModule module,
      Provider<Application> contextProvider) {
    return new NetModule_ProvideHttpRequestInterceptorFactory(module, contextProvider);
  }

  public static HttpRequestInterceptor proxyProvideHttpRequestInterceptor(
      NetModule instance,
      Application context) {
    // Guards the module's result: a null here throws with the given message instead of passing
    // null on.
    return Preconditions.checkNotNull(
        instance.provideHttpRequestInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

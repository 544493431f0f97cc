/*
 * Builds the OkHttpClient for the dependency graph. It takes a cache, a request interceptor, a
 * logging interceptor, a network error interceptor and a TLS socket factory from their providers
 * and hands them to NetModule.provideHttpClient. A caller either keeps an instance from create and
 * calls get, or calls provideInstance or proxyProvideHttpClient directly with providers or ready
 * values. Each get asks every provider again and calls the module method again, and this class
 * holds no built client. A null result from the module is rejected.
 */
package com.pelvinor.ronamie.di.module;

import com.pelvinor.ronamie.api.TLSSocketFactory;
import com.pelvinor.ronamie.api.interceptor.HttpRequestInterceptor;
import com.pelvinor.ronamie.api.interceptor.NetworkErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module whose provideHttpClient method does the actual building. It is kept for the life of
   * this factory.
   */
  private final NetModule module;

  /**
   * The providers are stored rather than resolved, so their values are fetched only when get or
   * provideInstance runs, not when the factory is constructed.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<HttpRequestInterceptor> httpRequestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NetworkErrorInterceptor> networkInterceptorProvider;

  private final Provider<TLSSocketFactory> tlsSocketFactoryProvider;

  public NetModule_ProvideHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpRequestInterceptor> httpRequestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkErrorInterceptor> networkInterceptorProvider,
      Provider<TLSSocketFactory> tlsSocketFactoryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpRequestInterceptorProvider = httpRequestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.tlsSocketFactoryProvider = tlsSocketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Delegates to the static path, so instance callers and static callers share one code path.
    return provideInstance(
        module,
        cacheProvider,
        httpRequestInterceptorProvider,
        loggingInterceptorProvider,
        networkInterceptorProvider,
        tlsSocketFactoryProvider);
  }

  public static OkHttpClient provideInstance(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpRequestInterceptor> httpRequestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkErrorInterceptor> networkInterceptorProvider,
      Provider<TLSSocketFactory> tlsSocketFactoryProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in the module
    // method's parameter order: cache first, TLS socket factory last.
    return proxyProvideHttpClient(module, cacheProvider.get(), httpRequestInterceptorProvider.get(), loggingInterceptorProvider.get(), networkInterceptorProvider.get(), tlsSocketFactoryProvider.get());
  }

  public static NetModule_ProvideHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpRequestInterceptor> httpRequestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkErrorInterceptor> networkInterceptorProvider,
      Provider<TLSSocketFactory> tlsSocketFactoryProvider) {
    // Only wires the providers into a new factory; nothing is resolved or built until get is
    // called.
    return new NetModule_ProvideHttpClientFactory(module, cacheProvider, httpRequestInterceptorProvider, loggingInterceptorProvider, networkInterceptorProvider, tlsSocketFactoryProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(NetModule instance, Cache cache, HttpRequestInterceptor httpRequestInterceptor, HttpLoggingInterceptor loggingInterceptor, NetworkErrorInterceptor networkInterceptor, TLSSocketFactory tlsSocketFactory) {
    // If provideHttpClient returns null, this throws NullPointerException with the message below,
    // so users of OkHttpClient never receive null through this path.
    return Preconditions.checkNotNull(instance.provideHttpClient(cache, httpRequestInterceptor, loggingInterceptor, networkInterceptor, tlsSocketFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the Retrofit instance by handing a Gson and an OkHttpClient from their providers to
 * NetModule.provideRetrofit. Both providers are asked on every get, so each Retrofit built also
 * requests a client. A null Retrofit from the module is rejected.
 */
package com.pelvinor.ronamie.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider of the HTTP client that Retrofit sends requests through. It is resolved only inside
   * get or provideInstance.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideInstance(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    // Gson is resolved before the client, which matches the parameter order of provideRetrofit.
    return proxyProvideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetModule instance, Gson gson, OkHttpClient client) {
    // Throws NullPointerException with this message if provideRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds AuthorizationRepository instances for Dagger from three dependencies: an Application, a
 * RonaMieService and a Gson. The three providers are stored at construction, and get reads each of
 * them through provideInstance, while newAuthorizationRepository accepts the three values directly
 * without any provider.
 */
package com.pelvinor.ronamie.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.pelvinor.ronamie.repository.services.RonaMieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationRepository_Factory implements Factory<AuthorizationRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<RonaMieService> authServiceProvider;

  private final Provider<Gson> gsonProvider;

  public AuthorizationRepository_Factory(Provider<Application> contextProvider,
      Provider<RonaMieService> authServiceProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthorizationRepository get() {
    return provideInstance(contextProvider, authServiceProvider, gsonProvider);
  }

  public static AuthorizationRepository provideInstance(Provider<Application> contextProvider,
      Provider<RonaMieService> authServiceProvider, Provider<Gson> gsonProvider) {
    // The providers are read in the order Application, service, Gson, matching the parameter order
    // of the AuthorizationRepository constructor; because the three types differ, swapping two of
    // them would not compile.
    return new AuthorizationRepository(contextProvider.get(), authServiceProvider.get(), gsonProvider.get());
  }

  public static AuthorizationRepository_Factory create(Provider<Application> contextProvider,
      Provider<RonaMieService> authServiceProvider, Provider<Gson> gsonProvider) {
    // create only stores the providers; nothing is fetched until get is called.
    return new AuthorizationRepository_Factory(contextProvider, authServiceProvider, gsonProvider);
  }

  public static AuthorizationRepository newAuthorizationRepository(Application context,
      RonaMieService authService, Gson gson) {
    return new AuthorizationRepository(context, authService, gson);
  }
}

/*
 * Sets the authorizationRepository field of a BootReceiver for Dagger member injection.
 * injectMembers fetches a repository from the held provider and passes it to the static setter,
 * which can also be called directly with a repository already obtained.
 */
package com.pelvinor.ronamie.feature.receiver;

import com.pelvinor.ronamie.repository.AuthorizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public BootReceiver_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new BootReceiver_MembersInjector(authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // A repository value is requested on each injection, one request for each receiver instance
    // injected.
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
  }

  public static void injectAuthorizationRepository(BootReceiver instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }
}

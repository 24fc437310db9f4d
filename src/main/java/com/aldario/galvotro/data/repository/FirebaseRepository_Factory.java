/*
 * Supplies FirebaseRepository instances for dependency injection: each get call fetches a
 * ProgressRepository from the stored provider and hands it to newInstance, which invokes the
 * constructor.
 */
package com.aldario.galvotro.data.repository;

import javax.inject.Provider;

import app.progress.ProgressRepository;

public final class FirebaseRepository_Factory implements Provider {
  /**
   * Despite its name, this provides a ProgressRepository, the repository's only constructor
   * argument.
   */
  private final Provider<ProgressRepository> realmServiceProvider;

  public FirebaseRepository_Factory(Provider<ProgressRepository> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public FirebaseRepository get() {
    return newInstance(realmServiceProvider.get());
  }

  public static FirebaseRepository_Factory create(
      Provider<ProgressRepository> realmServiceProvider) {
    return new FirebaseRepository_Factory(realmServiceProvider);
  }

  /**
   * Lets callers build the repository directly without any provider.
   */
  public static FirebaseRepository newInstance(ProgressRepository realmService) {
    return new FirebaseRepository(realmService);
  }
}

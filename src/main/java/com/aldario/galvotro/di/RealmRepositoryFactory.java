/*
 * Supplies PlanetDao2 by reading a RealmConfiguration from its provider and passing it to
 * StoreModule's providePlanetDao, with a null check on the result.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.repository.PlanetDao2;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmRepositoryFactory implements Provider {
  private final Provider<RealmConfiguration> realmConfigProvider;

  public RealmRepositoryFactory(Provider<RealmConfiguration> realmConfigProvider) {
    this.realmConfigProvider = realmConfigProvider;
  }

  @Override
  public PlanetDao2 get() {
    // Each call fetches the configuration anew and asks the module for another PlanetDao2.
    return provideRealmRepository(realmConfigProvider.get());
  }

  public static PlanetDao2 provideRealmRepository(RealmConfiguration realmConfig) {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.providePlanetDao(realmConfig));
  }
}

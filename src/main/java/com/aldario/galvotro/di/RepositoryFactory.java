/*
 * Supplies PlanetReaderRepository by reading a PlanetDao2 from its provider, held in
 * realmServiceProvider, and passing it to StoreModule.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.repository.PlanetDao2;
import com.aldario.galvotro.repository.PlanetReaderRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
  private final Provider<PlanetDao2> realmServiceProvider;

  public RepositoryFactory(Provider<PlanetDao2> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public PlanetReaderRepository get() {
    // The PlanetDao2 is fetched on every call, and the module's result is checked for null.
    return provideRepository(realmServiceProvider.get());
  }

  public static PlanetReaderRepository provideRepository(PlanetDao2 realmService) {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.providePlanetRepository(realmService));
  }
}

/*
 * Hands out the Ballast view-model configuration builder from StoreModule and throws if it is
 * null; each get() asks the module again.
 */
package com.aldario.galvotro.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BallastFactory implements Provider {
  @Override
  public com.copperleaf.ballast.BallastViewModelConfiguration.Builder get() {
    return provideBallast();
  }

  public static com.copperleaf.ballast.BallastViewModelConfiguration.Builder provideBallast() {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.provideBallastConfig());
  }
}

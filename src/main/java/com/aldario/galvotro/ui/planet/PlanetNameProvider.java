/*
 * Supplies that class name string, passing it through Dagger's check that a provides method did
 * not return null.
 */
package com.aldario.galvotro.ui.planet;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanetNameProvider implements Provider {

  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return Preconditions.checkNotNullFromProvides(PlanetNameModule.provideViewModelName());
  }
}

/*
 * Gives Dagger a provider method that returns the fully qualified GalaxiesViewModel class name as
 * a String.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import dagger.Provides;

@dagger.Module
public final class GalaxiesViewModelKeyModule  {
  private GalaxiesViewModelKeyModule() {
  }

  @Provides
  public static String provideViewModelKey() {
    return "com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesViewModel";
  }
}

/*
 * Dagger module that binds a String to the view model's fully qualified class name.
 */
package com.aldario.galvotro.ui.planet;

import dagger.Provides;

@dagger.Module
public final class PlanetNameModule {
    private PlanetNameModule() {
    }

    @Provides
    public static String provideViewModelName() {
      return "com.aldario.galvotro.ui.planet.PlanetViewModel";
    }
}

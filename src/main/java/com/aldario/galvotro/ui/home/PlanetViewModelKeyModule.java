/*
 * Dagger module providing PlanetViewModel's fully qualified class name as a String key.
 */
package com.aldario.galvotro.ui.home;

import dagger.Provides;

@dagger.Module
public final class PlanetViewModelKeyModule {
    private PlanetViewModelKeyModule() {
    }

    @Provides
    public static  String providePlanetViewModelKey() {
        return "com.aldario.galvotro.ui.home.PlanetViewModel";
    }
}

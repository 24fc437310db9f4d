/*
 * Supplies the view model's fully qualified class name to Dagger as a string key; the private
 * constructor leaves the static provider method as the only entry point.
 */
package com.aldario.galvotro.ui.servercontent.planet;

import dagger.Provides;

@dagger.Module
public final class PlanetsViewModelKeyModule {
    private PlanetsViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.aldario.galvotro.ui.servercontent.planet.PlanetsViewModel";
    }
}

/*
 * Dagger module that supplies the GalaxyViewModel's fully qualified class name as a String
 * binding.
 */
package com.aldario.galvotro.ui.galaxy;

import dagger.Module;
import dagger.Provides;

@Module
public final class GalaxyViewModelNameModule {
    private GalaxyViewModelNameModule() {}

    @Provides
    public static String provideViewModelName() {
        return "com.aldario.galvotro.ui.galaxy.GalaxyViewModel";
    }
}

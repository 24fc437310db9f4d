/*
 * Supplies Dagger with an unqualified String holding the view model's fully qualified class name.
 */
package com.aldario.galvotro.viewpager;

import dagger.Provides;

@dagger.Module
public final class PlanetViewPagerViewModelKeyModule {
    /**
     * Only the static provider is used; because it binds a plain String, this must be the graph's
     * only unqualified String.
     */
    private PlanetViewPagerViewModelKeyModule() {}

    @Provides
    public static String provideViewModelKey() {
        // Must equal the view model's fully qualified class name.
        return "com.aldario.galvotro.viewpager.PlanetViewPagerViewModel";
    }
}

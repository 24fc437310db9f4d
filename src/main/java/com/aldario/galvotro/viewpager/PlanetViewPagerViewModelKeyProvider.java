package com.aldario.galvotro.viewpager;

import javax.inject.Provider;

public final class PlanetViewPagerViewModelKeyProvider implements Provider {
    @Override
    public String get() {
        return getViewModelKey();
    }

    /**
     * Passes the constant view-model key through Preconditions.checkNotNullFromProvides and returns the result.
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlanetViewPagerViewModelKeyModule.provideViewModelKey());
    }
}

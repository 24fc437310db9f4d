package com.aldario.galvotro.viewpager;

import javax.inject.Provider;

public final class SubPlanetListViewModelKeyProvider implements Provider {
    @Override
    public String get() {
        return getViewModelKey();
    }

    /**
     * Passes the constant key through Preconditions.checkNotNullFromProvides and returns the result.
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SubPlanetListViewModelKeyModule.provideViewModelKey());
    }
}

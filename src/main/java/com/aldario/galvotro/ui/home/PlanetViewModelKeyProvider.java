package com.aldario.galvotro.ui.home;

import javax.inject.Provider;

/**
 * A provider that provides the key for PlanetViewModel.
 */
public final class PlanetViewModelKeyProvider implements Provider {
    /**
     * The key goes through a checking wrapper before it is returned; every call returns the same
     * constant.
     */
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlanetViewModelKeyModule.providePlanetViewModelKey());
    }

    @Override
    public String get() {
        return getKey();
    }
}

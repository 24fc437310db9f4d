/*
 * Serves the planets view model key as a Provider: get delegates to viewModelKey, which reads the
 * module's string and fails through checkNotNullFromProvides if it is null.
 */
package com.aldario.galvotro.ui.servercontent.planet;

import javax.inject.Provider;

public final class PlanetsViewModelKeyProvider implements Provider {
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlanetsViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}

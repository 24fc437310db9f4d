/*
 * Provider that returns the GalaxyViewModel name from GalaxyViewModelNameModule, passing it
 * through Dagger's non-null check, which throws if the provides method returned null.
 */
package com.aldario.galvotro.ui.galaxy;

import javax.inject.Provider;

public final class GalaxyViewModelNameProvider implements Provider<String> {
    public static String resolveViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GalaxyViewModelNameModule.provideViewModelName());
    }

    @Override
    public String get() {
        return resolveViewModelName();
    }
}

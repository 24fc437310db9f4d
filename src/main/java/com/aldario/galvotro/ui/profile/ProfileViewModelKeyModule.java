/*
 * Supplies ProfileViewModel's fully qualified class name as a String for Dagger, from a static
 * method on a class that cannot be instantiated.
 */
package com.aldario.galvotro.ui.profile;

import dagger.Provides;

@dagger.Module
public final class ProfileViewModelKeyModule {
    private ProfileViewModelKeyModule() {
        // This class is not publicly instantiable
    }

    @Provides
    public static String provideViewModelName() {
        return "com.aldario.galvotro.ui.profile.ProfileViewModel";
    }
}

/*
 * Dagger module whose single static provider supplies the fully qualified class name of
 * ProfileFragmentViewModel as a String.
 */
package com.aldario.galvotro.ui.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public final class ProfileViewModelNameModule {
    private ProfileViewModelNameModule() {
    }

    @Provides
    public static String provideProfileViewModelName() {
        return "com.aldario.galvotro.ui.fragment.ProfileFragmentViewModel";
    }
}

package com.aldario.galvotro.ui.profile;

import javax.inject.Provider;

/**
 * Provider that supplies the same name as ProfileViewModelKeyModule, passed through Preconditions.checkNotNullFromProvides.
 */
public final class ProfileViewModelNameProvider implements Provider<String> {

    public static String resolveName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProfileViewModelKeyModule.provideViewModelName());
    }

    @Override
    public String get() {
        // Each call resolves the name again; nothing is cached.
        return resolveName();
    }
}

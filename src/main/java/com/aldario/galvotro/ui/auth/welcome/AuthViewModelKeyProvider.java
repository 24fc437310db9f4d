/*
 * A Dagger Provider that returns the AuthViewModel key from the module; the static resolveKey lets
 * callers get the key without creating a provider.
 */
package com.aldario.galvotro.ui.auth.welcome;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthViewModelKeyProvider implements Provider<String> {

    public static String resolveKey() {
        // Throws if the provides method ever returns null, so get never hands out a null key.
        return Preconditions.checkNotNullFromProvides(AuthViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return resolveKey();
    }

}

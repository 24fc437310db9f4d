/*
 * A Dagger module that supplies the fully qualified AuthViewModel class name as a String key.
 */
package com.aldario.galvotro.ui.auth.welcome;

import dagger.Provides;

@dagger.Module
public final class AuthViewModelKeyModule {
    private AuthViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.aldario.galvotro.ui.auth.welcome.AuthViewModel";
    }
}

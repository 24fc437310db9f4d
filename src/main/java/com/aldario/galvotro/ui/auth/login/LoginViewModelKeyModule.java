/*
 * Dagger module that provides the fully qualified LoginViewModel class name as a String binding.
 */
package com.aldario.galvotro.ui.auth.login;

import dagger.Module;
import dagger.Provides;

@Module
public final class LoginViewModelKeyModule {
    private LoginViewModelKeyModule() {
    }

    @Provides
    public static String provideLoginViewModelName() {
        return "com.aldario.galvotro.ui.auth.login.LoginViewModel";
    }
}

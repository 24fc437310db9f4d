/*
 * Provider that returns the LoginViewModel class name from LoginViewModelKeyModule, using Dagger's
 * Preconditions to fail fast if that provides method returns null.
 */
package com.aldario.galvotro.ui.auth.login;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelNameProvider implements Provider {
    @Override
    public String get() {
        return getLoginViewModelName();
    }

    public static String getLoginViewModelName() {
        return Preconditions.checkNotNullFromProvides(LoginViewModelKeyModule.provideLoginViewModelName());
    }
}

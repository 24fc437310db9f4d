/*
 * Builds the auth screen's view model on Ballast's AndroidViewModel. The Ballast configuration
 * comes from an injected builder, extended with an all-default AuthState as the initial state, an
 * AuthInputHandler backed by the repository, and the name "Auth Screen". Actions of type
 * AuthAction flow into that input handler, which can update AuthState and emit AuthEvents.
 */
package com.aldario.galvotro.ui.auth.welcome;

import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;

import app.auth.repository.AuthRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel extends AndroidViewModel<com.aldario.galvotro.ui.auth.welcome.AuthAction, com.aldario.galvotro.ui.auth.welcome.AuthEvent, com.aldario.galvotro.ui.auth.welcome.AuthState> {
    private final AuthRepository authRepository;

    @Inject
    public AuthViewModel(
            com.copperleaf.ballast.BallastViewModelConfiguration.Builder configBuilder,
            AuthRepository authRepository
    ) {
        super(UtilsKt.build(UtilsKt.withViewModel(
                configBuilder,
                new com.aldario.galvotro.ui.auth.welcome.AuthState(
                        false,
                        null,
                        null,
                        null,
                        false,
                        31,
                        null
                ),
                new AuthInputHandler(authRepository),
                null,
                "Auth Screen"
        )));
        // A Java constructor must call super first, so these checks run only after the
        // configuration has been built from the arguments.
        Intrinsics.checkNotNullParameter(configBuilder, "configBuilder");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}

package com.aldario.galvotro.ui.auth.welcome;

import com.copperleaf.ballast.o_2;

import app.auth.repository.AuthRepository;

import javax.inject.Inject;

import rs.t_2;

/**
 * View model for the auth welcome screen; actions go to AuthInputHandler, which updates AuthState
 * and emits AuthEvent values.
 */
public final class AuthViewModel extends y6.b_2<com.aldario.galvotro.ui.auth.welcome.AuthAction, com.aldario.galvotro.ui.auth.welcome.AuthEvent, com.aldario.galvotro.ui.auth.welcome.AuthState> {
    private final AuthRepository authRepository;

    @Inject
    public AuthViewModel(
            com.copperleaf.ballast.e_2.a_2 configBuilder,
            AuthRepository authRepository
    ) {
        // Mask 31 sets all five default bits, so the initial state is not loading, has no user,
        // and both sign-in resources are Idle.
        super(o_2.a(o_2.g(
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
                "Auth Screen",
                4,
                null
        )));
        // These checks run only after super has already received the arguments.
        t_2.f(configBuilder, "configBuilder");
        t_2.f(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}

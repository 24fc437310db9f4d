package com.aldario.galvotro.ui.auth.login;

import app.auth.repository.AuthRepository;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.o_2;

import javax.inject.Inject;

import viewmodel.InputHandlerViewModel;

public final class LoginViewModel extends InputHandlerViewModel<LoginEvent, LoginAction, LoginState> {
    @Inject
    public LoginViewModel(BallastViewModelConfiguration.Builder configBuilder, AuthRepository authRepository) {
        // Mask 63 defaults all six state fields; "Login Screen" is this view model's name.
        super(o_2.a(o_2.g(configBuilder, new LoginState(false, null, null, null, null, null, 63, null),
                new LoginInputHandler(authRepository), null, "Login Screen", 4, null)));
    }
}

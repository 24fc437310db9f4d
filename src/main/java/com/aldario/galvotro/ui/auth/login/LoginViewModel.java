/*
 * Builds the login view model from an injected configuration builder and auth repository. The
 * starting LoginState passes 63, which has its low six bits set, one for each of the six value
 * arguments before it. The repository is passed only to LoginInputHandler.
 */
package com.aldario.galvotro.ui.auth.login;

import app.auth.repository.AuthRepository;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;

import javax.inject.Inject;

public final class LoginViewModel extends AndroidViewModel<LoginInput, LoginAction, LoginState> {
    @Inject
    public LoginViewModel(BallastViewModelConfiguration.Builder configBuilder, AuthRepository authRepository) {
        super(UtilsKt.build(UtilsKt.withViewModel(configBuilder, new LoginState(false, null, null, null, null, null, 63, null),
                new LoginInputHandler(authRepository), null, "Login Screen")));
    }
}

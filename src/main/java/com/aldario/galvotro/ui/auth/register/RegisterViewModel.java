/*
 * Builds the register screen's Ballast view model from an injected configuration builder and an
 * AuthRepository. It attaches the initial state and an input handler made from that repository,
 * and names the view model "Register".
 */
package com.aldario.galvotro.ui.auth.register;

import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;
import com.aldario.galvotro.ui.auth.welcome.AuthResource;

import javax.inject.Inject;

import app.auth.repository.AuthRepository;

public final class RegisterViewModel extends AndroidViewModel<RegisterInput, RegisterAction, RegisterState> {

  @Inject
  public RegisterViewModel(
      final com.copperleaf.ballast.BallastViewModelConfiguration.Builder configBuilder,
      final AuthRepository authRepository
  ) {
    super(
        UtilsKt.build(
          UtilsKt.withViewModel(
            configBuilder,
            new RegisterState(
                false,
                (AuthResource) AuthResource.Loading.INSTANCE,
                null,
                (AuthResource) AuthResource.Loading.INSTANCE,
                (AuthResource) AuthResource.Loading.INSTANCE
            ),
            new RegisterInputHandler(authRepository),
            null,
            "Register"
          )
        ));
  }
}

package com.aldario.galvotro.ui.auth.register;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.ui.auth.welcome.AuthResource;

import javax.inject.Inject;

import app.auth.repository.AuthRepository;

/**
 * The ViewModel for the register screen. Its starting state has every sign-in resource Loading, no
 * user, and loading off, so it matches the no-argument RegisterState constructor.
 */
public final class RegisterViewModel extends y6.b_2<RegisterInput, RegisterAction, RegisterState> {

  @Inject
  public RegisterViewModel(
      final com.copperleaf.ballast.e_2.a_2 configBuilder,
      final AuthRepository authRepository
  ) {
    // The state, the input handler and the name "Register" all go into the ballast configuration
    // before the superclass sees it.
    super(
        o_2.a(
          o_2.g(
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
            "Register",
            // mask of the optional arguments left at their defaults
            4,
            null
          )
        ));
  }
}

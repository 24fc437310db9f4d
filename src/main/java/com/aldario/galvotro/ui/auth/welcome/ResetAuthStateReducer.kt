/*
 * Copies an AuthState, setting its fifth copy parameter to false and keeping the other four.
 */
package com.aldario.galvotro.ui.auth.welcome

internal val ResetAuthStateReducer = { state: AuthState ->
    state.copy(state.loading, state.firebaseUser, state.googleSignIn, state.facebookSignIn, false)
}

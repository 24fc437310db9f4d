package com.aldario.galvotro.ui.auth.welcome;

import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;

/**
 * Holds the screen's composable lambdas as singletons, so each one is created only once.
 */
public final class AuthScreenComposables {

    public final static AuthScreenComposables INSTANCE = new AuthScreenComposables();

    // lambda-1
    public static p_2<Composer, Integer, g0_2> lambda1 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1946302434, false, AuthScreenLambda1.INSTANCE);

   /* lambda-2*/
    public static p_2<Composer, Integer, g0_2> lambda2 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-172145213, false, AuthScreenLambda2.INSTANCE);

    /**
     * Only lambda1 has a getter.
     */
    public final p_2<Composer, Integer, g0_2> getLambda1() {
        return lambda1;
    }
}

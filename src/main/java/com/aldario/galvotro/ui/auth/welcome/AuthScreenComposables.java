/*
 * Holds two Compose lambdas, each created once as a static field. Each is wrapped with
 * composableLambdaInstance under a fixed key, so the Compose runtime can track it across
 * recompositions. lambda1 renders nothing, and lambda2 renders the auth screen content with a
 * default state and a no-op action handler.
 */
package com.aldario.galvotro.ui.auth.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AuthScreenComposables {

    public final static AuthScreenComposables INSTANCE = new AuthScreenComposables();

    // lambda-1
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1946302434, false, AuthScreenLambda1.INSTANCE);

   /* lambda-2*/
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-172145213, false, AuthScreenLambda2.INSTANCE);

    /**
     * Only lambda1 has a getter; lambda2 is reached through the public static field.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}

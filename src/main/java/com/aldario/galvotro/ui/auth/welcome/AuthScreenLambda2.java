/*
 * A composable body that renders AuthScreenContent with an all-default AuthState and a handler
 * that ignores every action. It uses the same skip and trace bracketing as the empty lambda.
 */
package com.aldario.galvotro.ui.auth.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class AuthScreenLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final AuthScreenLambda2 INSTANCE = new AuthScreenLambda2();

    AuthScreenLambda2() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips re-rendering when the changed flags allow it and the composer reports that
        // skipping is possible, so the default content is not rebuilt on every pass.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-172145213, changed, -1, "com.aldario.galvotro.ui.auth.welcome.ComposableSingletons$AuthScreenKt.lambda-2.<anonymous> (AuthScreen.kt:449)");
            }
            // Mask 31 sets all five default bits, giving loading false, no user, both sign-ins
            // Idle and showLoading false; the nulls passed in are then never used.
            AuthScreenKt.AuthScreenContent(new AuthState(false, null, null, null, false, 31, null), EmptyAuthActionHandler.INSTANCE, composer, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Bridges the boxed Function2 call to the primitive-int content method.
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

/*
 * A composable body that emits no UI. It can skip its group when allowed, and otherwise only opens
 * and closes a trace section while tracing is active.
 */
package com.aldario.galvotro.ui.auth.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class AuthScreenLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final AuthScreenLambda1 INSTANCE = new AuthScreenLambda1();

    AuthScreenLambda1() {
        // An arity of 2 matches the (Composer, changed flags) signature of Function2.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // With changed = 2, 2 & 11 = 2, so the group is skipped if the composer allows it; with
        // changed = 3, 3 & 11 = 3, so the body runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are guarded by the same check, so they stay paired whenever
                // tracing is active.
                ComposerKt.traceEventStart(-1946302434, changed, -1, "com.aldario.galvotro.ui.auth.welcome.ComposableSingletons$AuthScreenKt.lambda-1.<anonymous> (AuthScreen.kt:440)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flags; a null Integer would throw here before content runs.
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Provides a composable slot that emits no UI; the only work in its body is the optional trace
 * start and end. It is the singleton wrapped as lambda_10 in ChatComposableSingletons.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* Empty content */
final class EmptyContentLambda extends Lambda implements Function2 {
    public static final EmptyContentLambda instance = new EmptyContentLambda();

    EmptyContentLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when changed & 11 equals 2 and the composer is skipping. For
        // example, changed = 0 gives 0, so the trace calls run, but neither path produces any UI.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1776159033, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-10.<anonymous> (ChatActivity.kt:598)"
                );
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Bridge for callers holding a raw Function2. It unboxes the mask and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

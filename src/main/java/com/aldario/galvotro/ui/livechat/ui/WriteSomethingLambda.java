/*
 * Shows the fixed prompt "Write something" as the singleton wrapped for lambda_13, which
 * ChatComposableSingletons returns from getWriteSomethingText.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class WriteSomethingLambda extends Lambda implements Function2 {
    public static final WriteSomethingLambda instance = new WriteSomethingLambda();

    WriteSomethingLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // The prompt is recomposed unless changed & 11 equals 2 and the composer is skipping. For
        // example, changed = 2 may skip, while changed = 3 gives 3 and runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1836323283, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-13.<anonymous> (ChatActivity.kt:711)"
                );
            }

            // Same call shape as the toolbar title and the Dismiss label, differing only in the
            // string passed.
            ChatJavaCompose.text("Write something", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Bridge for raw Function2 callers. It casts, unboxes and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

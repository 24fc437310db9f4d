/*
 * Supplies row-scoped button content that shows the fixed word "Dismiss", as the singleton that
 * ChatComposableSingletons wraps for lambda_11.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

final class DismissButtonLambda extends Lambda implements Function3 {
    public static final DismissButtonLambda instance = new DismissButtonLambda();

    DismissButtonLambda() {
        super(3);
    }

    public final void invoke(RowScope textButton, Composer composer, int changed) {
        // The body is skipped only when the masked bits equal 16 and the composer allows skipping.
        // For example, changed = 16 gives 16 & 81 = 16, which may skip, while changed = 17 gives
        // 17 and always composes the text.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    434826246, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-11.<anonymous> (ChatActivity.kt:606)"
                );
            }

            ChatJavaCompose.text("Dismiss", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Skipping keeps what this group emitted last time instead of calling the text again.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Generic entry reached through Function3. It casts each argument, so a wrong type or a null
     * change value fails with an exception before anything is emitted, and it returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object textButton, Object composer, Object changed) {
        this.invoke((RowScope) textButton, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

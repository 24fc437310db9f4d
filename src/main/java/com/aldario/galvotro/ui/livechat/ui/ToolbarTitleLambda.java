/*
 * Shows the fixed toolbar title text "Study Pal" as the singleton wrapped for lambda_1, which
 * ChatComposableSingletons returns from getToolbarTitle.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* Toolbar title */
final class ToolbarTitleLambda extends Lambda implements Function2 {
    public static final ToolbarTitleLambda instance = new ToolbarTitleLambda();

    ToolbarTitleLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // The title is recomposed unless changed & 11 equals 2 and the composer is skipping. For
        // example, changed = 2 may skip, while changed = 0 draws the title again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -773003571, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-1.<anonymous> (ChatActivity.kt:303)"
                );
            }

            // The title string is fixed, so changing it here changes the title everywhere
            // getToolbarTitle or lambda_1 is used.
            ChatJavaCompose.text("Study Pal", composer, 6);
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

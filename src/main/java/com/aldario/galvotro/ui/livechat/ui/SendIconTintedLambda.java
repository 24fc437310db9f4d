/*
 * Draws the auto-mirrored send icon in light gray with the same "send message" description as
 * SendIconLambda. It is the singleton wrapped as lambda_15 in ChatComposableSingletons.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.automirrored.filled.SendKt;

final class SendIconTintedLambda extends Lambda implements Function2 {
    public static final SendIconTintedLambda instance = new SendIconTintedLambda();

    SendIconTintedLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // The icon is recomposed unless changed & 11 equals 2 while the composer can skip. For
        // example, changed = 6 gives 2 and may skip, while changed = 1 gives 1 and runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    563615596, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-15.<anonymous> (ChatActivity.kt:751)"
                );
            }

            // The AutoMirrored icon flips direction in right-to-left layouts. Because the
            // description matches SendIconLambda, both variants read the same to accessibility
            // services.
            ChatJavaCompose.icon(
                SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE),
                "send message",
                ChatJavaCompose.lightGray(),
                composer,
                0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Bridge for raw Function2 callers. It unboxes the mask and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

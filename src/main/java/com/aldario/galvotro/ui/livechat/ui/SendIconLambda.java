/*
 * Draws the filled send icon from the Material icon set, labelled "send message" for
 * accessibility, as the lambda_14 slot in ChatComposableSingletons. SendIconTintedLambda is its
 * counterpart, using the auto-mirrored icon and a light gray tint.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SendKt;

final class SendIconLambda extends Lambda implements Function2 {
    public static final SendIconLambda instance = new SendIconLambda();

    SendIconLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // For example, with changed = 2 and a skipping composer, 2 & 11 equals 2 and the icon is
        // left as last composed. With changed = 0 the icon call runs again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1678687798, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-14.<anonymous> (ChatActivity.kt:730)"
                );
            }

            // The icon carries the description "send message" for accessibility and uses the tint
            // from ChatJavaCompose.sendButtonColor(). The value 4 marks the modifier as defaulted.
            ChatJavaCompose.icon(
                SendKt.getSend(Icons.Filled.INSTANCE),
                "send message",
                ChatJavaCompose.sendButtonColor(),
                composer,
                0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Skipping keeps the icon emitted by the last pass.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Generic entry reached through Function2. It casts each argument and returns Unit.INSTANCE,
     * so a wrong argument type fails with a cast exception.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

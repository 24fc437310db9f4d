/*
 * Draws the filled back-arrow icon with the label "back" as a composable that takes no arguments
 * of its own. Compose calls invoke with the composer and the changed flags. invoke unboxes the
 * flags and hands both to content. content then either skips or draws the icon inside an optional
 * trace section.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

// Back arrow icon of the top bar.
final class BackIconContent extends Lambda implements Function2 {
    /**
     * A single shared instance is enough because the lambda captures no state.
     */
    public static final BackIconContent instance = new BackIconContent();

    BackIconContent() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // changed 2 gives 2 & 0xb = 2 and skips, while changed 3 gives 3 and draws again.
        // skipToGroupEnd keeps the output of the last pass.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end sit behind the same check, so they stay paired. The early skip
        // return comes before any trace is opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-10569109, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-2.<anonymous> (ChatActivity.kt:307)");
        }
        ChatJavaCompose.icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "back", composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number, or the cast throws ClassCastException. Unit is
        // returned because Function2 must yield an Object.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Text-button content that shows "Resend" at size 14 in normal weight and the app's font family.
 * Compose calls invoke with the row scope, the composer and the changed flags. invoke unboxes them
 * for content, which checks the scope, may skip, and otherwise draws the text inside an optional
 * trace section.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import theme.AppFonts;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// "Resend" label shown inside a text button.
final class ResendButtonContent extends Lambda implements Function3 {
    public static final ResendButtonContent instance = new ResendButtonContent();

    ResendButtonContent() {
        super(3);
    }

    public final void content(RowScope rowScope, Composer composer, int changed) {
        // A null row scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // For example, changed 16 gives 16 & 0x51 = 16 and skips if the composer allows it, while
        // changed 17 gives 17 and draws again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-808347646, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-16.<anonymous> (ChatActivity.kt:963)");
        }
        // The font family is read from AppFonts on each pass that is not skipped.
        ChatJavaCompose.text("Resend", 14, FontWeight.Companion.getNormal(), AppFonts.getFontFamily(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Wrong argument types throw ClassCastException.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

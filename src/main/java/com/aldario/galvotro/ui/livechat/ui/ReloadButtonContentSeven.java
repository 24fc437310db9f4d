/*
 * Shows the text "Reload" inside a button. The row scope, composer and changed flags arrive
 * through invoke, which hands them to content. content checks the scope, may skip, and otherwise
 * draws the text inside an optional trace section.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// "Reload" label shown inside a button.
final class ReloadButtonContentSeven extends Lambda implements Function3 {
    public static final ReloadButtonContentSeven instance = new ReloadButtonContentSeven();

    ReloadButtonContentSeven() {
        super(3);
    }

    public final void content(RowScope rowScope, Composer composer, int changed) {
        // A null row scope throws here.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // changed 16 gives 16 & 0x51 = 16 and may skip, while changed 64 gives 64 and the text is
        // drawn again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1096170381, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-7.<anonymous> (ChatActivity.kt:436)");
        }
        ChatJavaCompose.text("Reload", composer, 6);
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

/*
 * Fills a lazy-list item with an empty Spacer whose height is set to 4 through ChatJavaCompose.
 * invoke unboxes the item scope, composer and changed flags for content. content checks the scope,
 * may skip, and otherwise places the spacer inside an optional trace section.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Small vertical gap as a list item.
final class SpacerItemContent extends Lambda implements Function3 {
    public static final SpacerItemContent instance = new SpacerItemContent();

    SpacerItemContent() {
        super(3);
    }

    public final void content(androidx.compose.foundation.lazy.LazyItemScope itemScope, Composer composer, int changed) {
        // A null item scope throws before the spacer is placed.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // For example, changed 16 masks to 16 and may skip, while changed 17 masks to 17 and the
        // spacer is placed again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1554487831, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-3.<anonymous> (ChatActivity.kt:359)");
        }
        // The height is passed as a float. The spacer draws nothing and only takes up that height.
        SpacerKt.Spacer(ChatJavaCompose.height(Modifier.Companion, (float) (4)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Wrong argument types throw ClassCastException.
        content((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Fills a lazy-list item with a progress indicator centred across the full width. invoke receives
 * the item scope, the composer and the changed flags, and passes them to content. content checks
 * the scope, may skip, and otherwise draws the indicator inside an optional trace section.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Full-width divider as a list item.
final class DividerItemContentSix extends Lambda implements Function3 {
    public static final DividerItemContentSix instance = new DividerItemContentSix();

    DividerItemContentSix() {
        super(3);
    }

    public final void content(androidx.compose.foundation.lazy.LazyItemScope itemScope, Composer composer, int changed) {
        // Throws for a null item scope before anything is drawn.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // changed 16 masks to 16 and may skip, while changed 80 masks to 80 and always draws.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-407276573, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-6.<anonymous> (ChatActivity.kt:401)");
        }
        // Full width comes first so the centring done by wrapContentWidth has the whole row to
        // work in.
        ChatJavaCompose.progressIndicator(SizeKt.wrapContentWidth(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterHorizontally(), false), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Each argument must match its cast, or ClassCastException is thrown.
        content((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

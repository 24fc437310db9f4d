/*
 * Fills a lazy-list item with the typing indicator from ChatUiKt. invoke unboxes the item scope,
 * composer and changed flags for content. content checks the scope, may skip, and otherwise draws
 * the indicator inside an optional trace section.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LazyItemContentFour extends Lambda implements Function3 {
    public static final LazyItemContentFour instance = new LazyItemContentFour();

    LazyItemContentFour() {
        super(3);
    }

    public final void content(androidx.compose.foundation.lazy.LazyItemScope itemScope, Composer composer, int changed) {
        // A null scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // For example, changed 16 gives 16 & 0x51 = 16 and skips if the composer allows it, while
        // changed 17 gives 17 and draws again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1089500434, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-4.<anonymous> (ChatActivity.kt:363)");
        }
        ChatUiKt.TypingIndicator(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Wrong argument types throw ClassCastException. Unit is returned because Function3 yields
        // an Object.
        content((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

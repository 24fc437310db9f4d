/*
 * Emits a lazy-list item whose only content is a fixed message text, drawn through
 * ComposeCalls.text.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import com.aldario.galvotro.ui.ComposeCalls;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyContentComposable extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    /**
     * Shared instance wrapped as emptyContentItem in SlidesScreenComposables.
     */
    public static final EmptyContentComposable INSTANCE = new EmptyContentComposable();

    EmptyContentComposable() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        Content(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope item, Composer composer, int changed) {
        // The item scope receiver must be non-null; a null receiver throws before anything is
        // drawn.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips when nothing asks for a redraw. With changed = 16, 16 & 81 = 16, so the group is
        // skipped if the composer allows skipping. With changed = 17, the masked value is 17 and
        // the text is drawn again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(717194762, changed, -1, "com.aldario.galvotro.ui.servercontent.slide.ComposableSingletons$SlidesScreenKt.lambda-4.<anonymous> (SlidesScreen.kt:556)");
        }
        // Every optional text argument keeps its default; only the string is given.
        ComposeCalls.text("Content is empty. Go back", composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

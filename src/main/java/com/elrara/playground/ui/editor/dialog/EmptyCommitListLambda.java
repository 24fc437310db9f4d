/*
 * Renders "Commit list is empty." as the body of a lazy-list item. invoke is the entry point for
 * callers that hold it as a three-argument function: it casts the scope and composer, unboxes the
 * change bits and delegates to the render method.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GitSheetDialog.kt */
final class EmptyCommitListLambda extends Lambda implements Function3 {
    public static final EmptyCommitListLambda INSTANCE = new EmptyCommitListLambda();

    EmptyCommitListLambda() {
        super(3);
    }

    public final void renderEmptyCommitList(LazyItemScope $this$item, Composer $composer, int $changed) {
        // A null item scope throws NullPointerException here, before any trace event or text is
        // emitted.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            // Tracing is optional; the start and the end are each guarded by the same check, so
            // they are emitted as a pair around the text.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1272374076, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-8.<anonymous> (GitSheetDialog.kt:574)");
            }
            ComposeCalls.text("Commit list is empty.", $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderEmptyCommitList((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

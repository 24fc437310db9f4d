/*
 * Renders the section header "Uncommitted files" as a lazy-list item, padded through a modifier.
 * Callers hold the shared instance as a three-argument function. invoke casts the scope and
 * composer, unboxes the change bits, calls the render method and returns Unit.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GitSheetDialog.kt */
final class UncommittedFilesItemLambda extends Lambda implements Function3 {
    public static final UncommittedFilesItemLambda INSTANCE = new UncommittedFilesItemLambda();

    UncommittedFilesItemLambda() {
        super(3);
    }

    public final void renderUncommittedFilesHeader(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when both conditions hold: the composer reports skipping and
        // ($changed & 81) == 16. $changed = 0 always draws, because 0 & 81 = 0.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-478877454, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-3.<anonymous> (GitSheetDialog.kt:416)");
            }
            // The padding values are 0, 8, 0 and 0 in argument order, so only the second gets
            // space.
            ComposeCalls.text("Uncommitted files", ComposeCalls.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f), $composer, 54);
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
        renderUncommittedFilesHeader((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

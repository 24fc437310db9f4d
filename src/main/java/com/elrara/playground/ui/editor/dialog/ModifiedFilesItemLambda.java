/*
 * Renders the section header "Modified files" as a lazy-list item with a padded modifier. A single
 * stateless instance acts as a three-argument function: invoke unboxes its arguments and delegates
 * to the render method, which skips when allowed and otherwise emits the text.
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
final class ModifiedFilesItemLambda extends Lambda implements Function3 {
    public static final ModifiedFilesItemLambda INSTANCE = new ModifiedFilesItemLambda();

    ModifiedFilesItemLambda() {
        super(3);
    }

    public final void renderModifiedFilesHeader(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1884132561, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-4.<anonymous> (GitSheetDialog.kt:438)");
            }
            // The modifier comes from ComposeCalls.padding, with 8.0 as the second of its four
            // values and zero for the rest. Unlike the calls used for the plain labels, this text
            // call also takes a modifier.
            ComposeCalls.text("Modified files", ComposeCalls.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f), $composer, 54);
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
        renderModifiedFilesHeader((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders the fixed text "All commits for current branch" as the body of a lazy-list item whose
 * receiver is a LazyItemScope. One shared instance is used as a three-argument function: invoke
 * unboxes the arguments and hands them to the render method, which either skips or emits the text.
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
final class AllCommitsHeaderLambda extends Lambda implements Function3 {
    public static final AllCommitsHeaderLambda INSTANCE = new AllCommitsHeaderLambda();

    AllCommitsHeaderLambda() {
        super(3);
    }

    public final void renderAllCommitsHeader(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Draws unless the composer may skip and the masked change bits equal 16. For example,
        // $changed = 0 gives 0 & 81 = 0, which is not 16, so the text is drawn; $changed = 16 with
        // a skipping composer is bypassed.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-183622355, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-7.<anonymous> (GitSheetDialog.kt:510)");
            }
            ComposeCalls.text("All commits for current branch", $composer, 6);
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
        renderAllCommitsHeader((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

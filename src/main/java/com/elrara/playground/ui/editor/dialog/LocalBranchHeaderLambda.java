/*
 * Renders the section label "Local" as the body of a lazy-list item. One shared, stateless
 * instance is used as a three-argument function; invoke unboxes the arguments, calls the render
 * method and returns Unit.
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
final class LocalBranchHeaderLambda extends Lambda implements Function3 {
    public static final LocalBranchHeaderLambda INSTANCE = new LocalBranchHeaderLambda();

    LocalBranchHeaderLambda() {
        super(3);
    }

    public final void renderLocalBranchHeader(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // This bit test decides skipping. With a skipping composer, $changed = 16 gives 16 & 81 =
        // 16 and skips, while $changed = 80 gives 80 & 81 = 80 and draws.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1787951914, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-9.<anonymous> (GitSheetDialog.kt:612)");
            }
            ComposeCalls.text("Local", $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping keeps whatever this group emitted in the previous composition.
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderLocalBranchHeader((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

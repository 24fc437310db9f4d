/*
 * Renders the fixed label "Branch name" through one shared instance used as a two-argument
 * function. invoke unboxes the composer and change bits and delegates to the render method, which
 * takes no receiver scope, so its arity is two.
 */
package com.elrara.playground.ui.editor.dialog;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: GitSheetDialog.kt */
final class BranchNameLabelLambda extends Lambda implements Function2 {
    public static final BranchNameLabelLambda INSTANCE = new BranchNameLabelLambda();

    BranchNameLabelLambda() {
        super(2);
    }

    public final void renderBranchNameLabel(Composer $composer, int $changed) {
        // The two-argument form masks with 11 and compares to 2. With $changed = 2 and a skipping
        // composer, the body is bypassed through skipToGroupEnd.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2049061025, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-22.<anonymous> (GitSheetDialog.kt:966)");
            }
            ComposeCalls.text("Branch name", $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderBranchNameLabel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

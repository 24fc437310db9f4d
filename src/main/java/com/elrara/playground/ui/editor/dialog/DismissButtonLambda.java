/*
 * Renders the "Dismiss" text inside a button row, with a RowScope receiver, through one shared
 * stateless instance. invoke casts the three Object arguments, unboxes the change bits to an int,
 * runs the render method and returns Unit.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.layout.RowScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GitSheetDialog.kt */
final class DismissButtonLambda extends Lambda implements Function3 {
    public static final DismissButtonLambda INSTANCE = new DismissButtonLambda();

    DismissButtonLambda() {
        // The arity passed to the Lambda base is three, matching the Function3 signature of
        // invoke.
        super(3);
    }

    public final void renderDismissButton(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-733011440, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-21.<anonymous> (GitSheetDialog.kt:962)");
            }
            ComposeCalls.text("Dismiss", $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when skipping is allowed; the group then keeps what it emitted in the
        // previous composition.
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderDismissButton((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

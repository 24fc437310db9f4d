/*
 * Renders the "Checkout" text as the content of a button row, with a RowScope receiver. A single
 * stateless instance is shared. invoke casts its three Object arguments, unboxes the change bits,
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
final class CheckoutButtonLambda extends Lambda implements Function3 {
    public static final CheckoutButtonLambda INSTANCE = new CheckoutButtonLambda();

    CheckoutButtonLambda() {
        super(3);
    }

    public final void renderCheckoutButton(RowScope $this$Button, Composer $composer, int $changed) {
        // A null row scope throws here, before any composition work starts.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1260405490, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-20.<anonymous> (GitSheetDialog.kt:953)");
            }
            ComposeCalls.text("Checkout", $composer, 6);
            // The trace end is guarded by the same check as the start, so that trace events stay
            // paired.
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
        // Arguments of the wrong type fail these casts with ClassCastException.
        renderCheckoutButton((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

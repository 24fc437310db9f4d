package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import gs.Unit;
import qs.Function3;
import rs.Intrinsics;
import rs.Lambda;

/* compiled from: GitSheetDialog.kt */
final class CheckoutButtonLambda extends Lambda implements Function3 {
    /**
     * One shared stateless instance serves every call site, since the lambda captures nothing.
     */
    public static final CheckoutButtonLambda INSTANCE = new CheckoutButtonLambda();

    CheckoutButtonLambda() {
        super(3);
    }

    public final void renderCheckoutButton(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The 81 mask reads the "changed" bits for both parameters. A value of 16 means nothing
        // changed, and if the composer can also skip, the whole body is skipped.
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1260405490, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-20.<anonymous> (GitSheetDialog.kt:953)");
            }
            // The 6 marks the literal text argument as static to the composer.
            TextKt.b("Checkout", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // This skips the group so the previously emitted text is kept.
        $composer.L();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderCheckoutButton((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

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
final class DismissButtonLambda extends Lambda implements Function3 {
    /**
     * One stateless shared instance is reused for every call.
     */
    public static final DismissButtonLambda INSTANCE = new DismissButtonLambda();

    DismissButtonLambda() {
        super(3);
    }

    public final void renderDismissButton(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Masking with 81 leaves the "changed" bits of the scope and the composer. Exactly 16
        // means both are unchanged, so when skipping is allowed the text is not re-emitted.
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-733011440, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-21.<anonymous> (GitSheetDialog.kt:962)");
            }
            // Passing 6 tells the composer that the literal "Dismiss" never changes.
            TextKt.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // This skips the group and keeps the earlier output.
        $composer.L();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderDismissButton((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

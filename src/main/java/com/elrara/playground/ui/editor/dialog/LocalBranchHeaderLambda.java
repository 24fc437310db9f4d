package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import gs.Unit;
import qs.Function3;
import rs.Intrinsics;
import rs.Lambda;

/* compiled from: GitSheetDialog.kt */
final class LocalBranchHeaderLambda extends Lambda implements Function3 {
    /**
     * A single stateless instance serves all calls.
     */
    public static final LocalBranchHeaderLambda INSTANCE = new LocalBranchHeaderLambda();

    LocalBranchHeaderLambda() {
        super(3);
    }

    public final void renderLocalBranchHeader(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The 81 mask giving 16, plus the composer's permission to skip, lets this header keep its
        // earlier output.
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1787951914, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-9.<anonymous> (GitSheetDialog.kt:612)");
            }
            // The literal section label is passed with flag 6, and the rest use defaults per mask
            // 131070.
            TextKt.b("Local", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // This skips the group and leaves the previous label in place.
        $composer.L();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderLocalBranchHeader((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

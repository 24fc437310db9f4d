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
final class EmptyCommitListLambda extends Lambda implements Function3 {
    /**
     * This is a stateless singleton shared by every use of the empty-list item.
     */
    public static final EmptyCommitListLambda INSTANCE = new EmptyCommitListLambda();

    EmptyCommitListLambda() {
        super(3);
    }

    public final void renderEmptyCommitList(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // A result of 16 from the 81 mask means nothing changed. If skipping is allowed, the
        // message is not recomposed.
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1272374076, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-8.<anonymous> (GitSheetDialog.kt:574)");
            }
            // The constant text is flagged 6. Every other Text argument uses its default, as mask
            // 131070 shows.
            TextKt.b("Commit list is empty.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // This skips the group and keeps the existing message.
        $composer.L();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderEmptyCommitList((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import gs.Unit;
import qs.Function3;
import rs.Intrinsics;
import rs.Lambda;

/* compiled from: GitSheetDialog.kt */
final class ModifiedFilesItemLambda extends Lambda implements Function3 {
    /**
     * A single stateless instance is shared across recompositions.
     */
    public static final ModifiedFilesItemLambda INSTANCE = new ModifiedFilesItemLambda();

    ModifiedFilesItemLambda() {
        super(3);
    }

    public final void renderModifiedFilesHeader(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The 81 mask with a value of 16 means nothing relevant changed. If the composer can skip,
        // the header keeps its earlier output.
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1884132561, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-4.<anonymous> (GitSheetDialog.kt:438)");
            }
            // The second argument is supplied, so the defaults mask is 131068 and the flags are
            // 54. Mask 13 leaves start, end and bottom padding at their defaults and sets only the
            // top to 8.
            TextKt.b("Modified files", PaddingKt.m(Modifier.Companion, 0.0f, d1.h_2.k(8), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 54, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // This skips the group and reuses the rendered header.
        $composer.L();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderModifiedFilesHeader((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

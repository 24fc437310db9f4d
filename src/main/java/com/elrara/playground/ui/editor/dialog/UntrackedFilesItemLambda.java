/*
 * Renders the section header "Untracked files" as a lazy-list item, with the same padded modifier
 * as the other file-group headers. invoke unboxes the three Object arguments and delegates to the
 * render method, returning Unit; the single instance holds no state.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GitSheetDialog.kt */
final class UntrackedFilesItemLambda extends Lambda implements Function3 {
    public static final UntrackedFilesItemLambda INSTANCE = new UntrackedFilesItemLambda();

    UntrackedFilesItemLambda() {
        super(3);
    }

    public final void renderUntrackedFilesHeader(LazyItemScope $this$item, Composer $composer, int $changed) {
        // A null item scope throws NullPointerException before composition starts.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1863709562, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-5.<anonymous> (GitSheetDialog.kt:459)");
            }
            // The modifier is built from Modifier.Companion on each drawing pass, with 8.0 as the
            // second padding value and zeros elsewhere.
            ComposeCalls.text("Untracked files", ComposeCalls.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f), $composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Leaves the previously composed group in place when skipping is allowed.
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderUntrackedFilesHeader((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

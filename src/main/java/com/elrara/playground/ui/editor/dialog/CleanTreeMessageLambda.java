/*
 * Renders the fixed message "nothing to commit, working tree clean" as the body of a lazy-list
 * item. One shared instance acts as a three-argument function whose invoke unboxes its arguments,
 * calls the render method and returns Unit.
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
final class CleanTreeMessageLambda extends Lambda implements Function3 {
    /**
     * Holds no fields, so a single instance serves every call site.
     */
    public static final CleanTreeMessageLambda INSTANCE = new CleanTreeMessageLambda();

    CleanTreeMessageLambda() {
        super(3);
    }

    public final void renderCleanTreeMessage(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the composer is skipping and ($changed & 81) == 16, nothing is emitted and
        // skipToGroupEnd moves past the group. Any other bit pattern draws the text; for example,
        // 17 gives 17 & 81 = 17.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1039681309, $changed, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-6.<anonymous> (GitSheetDialog.kt:472)");
            }
            ComposeCalls.text("nothing to commit, working tree clean", $composer, 6);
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
        renderCleanTreeMessage((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Draws the text "Commit message" without a scope receiver, as the Function2 block behind
 * commitMessageContent.
 */
package com.elrara.playground.ui.editor.dialog;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CommitMessageLabel extends Lambda implements Function2 {
    public static final CommitMessageLabel INSTANCE = new CommitMessageLabel();

    CommitMessageLabel() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed argument that is not a Number fails the cast, and the composer argument must
        // be a Composer.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // For example, i = 2 gives 2 & 11 = 2 and allows the skip. i = 6 also gives 2, since bit 2
        // is outside the mask. i = 3 gives 3 and redraws.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1809821068, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-19.<anonymous> (GitSheetDialog.kt:890)");
        }
        ComposeCalls.text("Commit message", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

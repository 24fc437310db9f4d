/*
 * Draws the text "Remote" as a LazyItemScope item body. GitSheetDialogComposables wraps it as
 * remoteContent under key 733089137.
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

final class RemoteLabel extends Lambda implements Function3 {
    /**
     * The instance holds no state, so it can be shared by every item that uses remoteContent.
     */
    public static final RemoteLabel INSTANCE = new RemoteLabel();

    RemoteLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // For the skip, i & 81 must be 16. i = 16, i = 20 and i = 48 all skip, since bits 2 and 5
        // lie outside the mask, while i = 0 redraws.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(733089137, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-10.<anonymous> (GitSheetDialog.kt:634)");
        }
        ComposeCalls.text("Remote", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

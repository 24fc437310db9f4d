/*
 * Draws the text "All remotes" as the body of a LazyItemScope item. GitSheetDialogComposables
 * exposes it as allRemotesContent under key 701512087.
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

final class AllRemotesLabel extends Lambda implements Function3 {
    public static final AllRemotesLabel INSTANCE = new AllRemotesLabel();

    AllRemotesLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // The receiver is never read after this, but a null one still fails here before the
        // composer is touched.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Masked with 81, the flags must equal 16 for the skip. A set bit 0 or bit 6, or a clear
        // bit 4, emits the text again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end sit behind separate checks of the same flag and wrap only the
        // text call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(701512087, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-12.<anonymous> (GitSheetDialog.kt:690)");
        }
        ComposeCalls.text("All remotes", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

/*
 * Draws the message "Remote list is empty" as a LazyItemScope item body. It is the block
 * GitSheetDialogComposables wraps as remoteListEmptyContent under key 639929824.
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

final class RemoteListEmptyLabel extends Lambda implements Function3 {
    public static final RemoteListEmptyLabel INSTANCE = new RemoteListEmptyLabel();

    RemoteListEmptyLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The bridge casts its first argument to LazyItemScope, so passing another scope type
        // fails here with a ClassCastException.
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skipping also needs composer.getSkipping(). If i & 81 == 16 but the composer is not
        // skipping, the text is still emitted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(639929824, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-13.<anonymous> (GitSheetDialog.kt:707)");
        }
        // 6 is the flags value passed by every text call in these labels that takes no modifier.
        ComposeCalls.text("Remote list is empty", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

/*
 * Draws the message "Repository is not valid" as a LazyItemScope item body.
 * GitSheetDialogComposables exposes it as repositoryInvalidContent, keyed -1849534177 like the
 * trace start below.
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

final class RepositoryInvalidLabel extends Lambda implements Function3 {
    public static final RepositoryInvalidLabel INSTANCE = new RepositoryInvalidLabel();

    RepositoryInvalidLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // The receiver is checked but never used; the message does not depend on the item scope.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // i & 81 keeps bits 0, 4 and 6. With i = 16 and a skipping composer the method returns
        // early, while i = 17 or i = 80 redraws.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while ComposerKt.isTraceInProgress() reports it on. Every U must be paired with the T below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1849534177, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-11.<anonymous> (GitSheetDialog.kt:651)");
        }
        // No state feeds this call, so every run emits the same fixed message.
        ComposeCalls.text("Repository is not valid", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

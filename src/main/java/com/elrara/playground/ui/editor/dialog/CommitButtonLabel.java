/*
 * Draws the text "Commit" inside a RowScope receiver. GitSheetDialogComposables wraps it as
 * commitButtonContent under key -767487199.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.layout.RowScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommitButtonLabel extends Lambda implements Function3 {
    public static final CommitButtonLabel INSTANCE = new CommitButtonLabel();

    CommitButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        // Unit is returned because the Kotlin function type expects a value; the typed overload
        // itself returns void.
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // 81 picks bits 0, 4 and 6. For example, i = 16 with a skipping composer returns at once,
        // while i = 17 also sets bit 0 and draws anew.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // This negative key is the same one commitButtonContent is built with.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-767487199, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-17.<anonymous> (GitSheetDialog.kt:877)");
        }
        ComposeCalls.text("Commit", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

/*
 * Draws a second "Dismiss" label inside a RowScope receiver. It matches DismissButtonLabel except
 * for its key, -268930397, under which GitSheetDialogComposables wraps it as
 * dismissSheetButtonContent.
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

final class DismissSheetButtonLabel extends Lambda implements Function3 {
    public static final DismissSheetButtonLabel INSTANCE = new DismissSheetButtonLabel();

    DismissSheetButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The skip test keeps bits 0, 4 and 6 of i and asks for exactly 16. For example, i = 80
        // gives 80 & 81 = 80, so the label redraws.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // U and T must both run or neither run; each is guarded by the same ComposerKt.isTraceInProgress() check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-268930397, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-18.<anonymous> (GitSheetDialog.kt:886)");
        }
        // This is the same literal as in DismissButtonLabel; changing one text leaves the other as
        // it is.
        ComposeCalls.text("Dismiss", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

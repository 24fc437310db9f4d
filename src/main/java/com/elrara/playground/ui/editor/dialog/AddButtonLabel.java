/*
 * Draws the text "Add" inside a RowScope receiver. GitSheetDialogComposables wraps it under key
 * 168971849 and exposes it as addButtonContent.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.layout.RowScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Label inside the Add button. Unlike the other labels, it passes Modifier.Companion as an explicit modifier.
 */
final class AddButtonLabel extends Lambda implements Function3 {
    public static final AddButtonLabel INSTANCE = new AddButtonLabel();

    AddButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The generic bridge unboxes the flags through Number, so a null or non-numeric third
        // argument fails here before anything is drawn.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // 81 keeps bits 0, 4 and 6 of i. Only a result of 16 (bit 4 set, bits 0 and 6 clear),
        // together with a skipping composer, lets the group be passed over.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(168971849, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-14.<anonymous> (GitSheetDialog.kt:795)");
        }
        // This call passes 54 as the flags value, not the 6 used by the text calls that take no
        // modifier argument.
        ComposeCalls.text("Add", Modifier.Companion, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

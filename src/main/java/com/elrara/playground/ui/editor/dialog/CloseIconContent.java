/*
 * Draws the filled Close icon from the material icon set with the description "Close icon". It is
 * a receiver-less Function2 block that GitSheetDialogComposables wraps as closeIconContent.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    CloseIconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When i & 11 equals 2 (bit 1 set, bits 0 and 3 clear) and the composer is skipping, the
        // group is skipped and the icon from the last composition stays.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // 1145559537 must stay equal to the key closeIconContent is built with; change both
            // together.
            ComposerKt.traceEventStart(1145559537, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-1.<anonymous> (GitSheetDialog.kt:144)");
        }
        ComposeCalls.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close icon", composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

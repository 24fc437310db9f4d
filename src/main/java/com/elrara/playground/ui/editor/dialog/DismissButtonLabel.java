/*
 * Draws the text "Dismiss" inside a RowScope receiver, as the block behind dismissButtonContent
 * under key 677750663.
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

final class DismissButtonLabel extends Lambda implements Function3 {
    /**
     * The class has no fields besides this one instance, so it can be shared by every composition.
     */
    public static final DismissButtonLabel INSTANCE = new DismissButtonLabel();

    DismissButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        // A null receiver throws from the Kotlin intrinsic check, with the name "$this$Button" in
        // its message.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // A skip needs bit 4 to be the only one of bits 0, 4 and 6 that is set, plus a composer
        // that reports skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(677750663, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-15.<anonymous> (GitSheetDialog.kt:804)");
        }
        ComposeCalls.text("Dismiss", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

/*
 * Shows the word "Update" inside a button row. Compose invokes it through UpdateButtonLambda with
 * the row scope, composer and change flags.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateButton extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

    /**
     * A single stateless instance, wrapped by UpdateButtonLambda.
     */
    public static final UpdateButton INSTANCE = new UpdateButton();

    UpdateButton() {
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int i) {
        // Throws if the row scope receiver is null.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // For example, i = 16 gives (16 & 81) ^ 16 = 0 and skips when the composer is skipping,
        // while i = 0 gives 16 and "Update" is emitted.
        if (((i & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key is the one UpdateButtonLambda is registered with, so the trace and the
                // wrapper match.
                ComposerKt.traceEventStart(-1461117884, i, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-3.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:446)");
            }
            TextKt.Text("Update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxes the flags, so a null Integer throws before Content runs.
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}

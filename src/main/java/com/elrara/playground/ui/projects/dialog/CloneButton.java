/*
 * Shows the word "Clone" inside a button row. One shared, stateless function object is handed to
 * Compose, which calls it with the row scope, the composer and a bitmask of change flags.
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

final class CloneButton extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

    /**
     * This is the only instance the class makes, and it is the one wrapped by CloneButtonLambda in
     * CreateProjectChooseTypeComposables.
     */
    public static final CloneButton INSTANCE = new CloneButton();

    CloneButton() {
        // Passes arity 3 to Lambda, which matches the three parameters of invoke.
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skips only when the masked flags equal exactly 16 and the composer allows skipping. For
        // example, i = 16 gives (16 & 81) ^ 16 = 0 and skips, while i = 17 gives 1 and emits the
        // text again.
        if (((i & 81) ^ 16) == 0 && composer.getSkipping()) {
            // Keeps the content that was composed before instead of calling Text again.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1854866428, i, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-15.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:1146)");
            }
            TextKt.Text("Clone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}

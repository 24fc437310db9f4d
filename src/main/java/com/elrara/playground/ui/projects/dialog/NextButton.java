/*
 * Shows the word "Next" inside a button row. It is invoked through NextButtonLambda with the row
 * scope, composer and change flags.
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

final class NextButton extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

    /**
     * A single instance is enough because the object has no state. NextButtonLambda wraps this
     * one.
     */
    public static final NextButton INSTANCE = new NextButton();

    NextButton() {
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int layer) {
        // Rejects a null receiver scope before the composer is touched.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Here the flags arrive as layer. A value of 16 gives (16 & 81) ^ 16 = 0 and may skip,
        // while 81 gives 65 and always reaches Text.
        if (((layer & 81) ^ 16) == 0 && composer.getSkipping()) {
            // Keeps the "Next" text that was composed earlier instead of emitting it again.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1842399046, layer, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-4.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:490)");
            }
            TextKt.Text("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Converts the boxed flags, so a null value throws at this point.
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}

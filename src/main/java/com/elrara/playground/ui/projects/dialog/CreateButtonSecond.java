/*
 * Shows the word "Create" inside a button row. It renders the same text as CreateButtonFirst but
 * under its own key, so Compose treats it as a separate group.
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

final class CreateButtonSecond extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

    /**
     * This is the only instance, and it is wrapped by CreateButtonSecondLambda.
     */
    public static final CreateButtonSecond INSTANCE = new CreateButtonSecond();

    CreateButtonSecond() {
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int i) {
        // Throws if the receiver scope is null, before any composer work begins.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Only the flag pattern 16 can skip. For example, i = 16 gives (16 & 81) ^ 16 = 0, and
        // then skipping also depends on composer.getSkipping() being true.
        if (((i & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key matches the one given to composableLambdaInstance for
                // CreateButtonSecondLambda.
                ComposerKt.traceEventStart(-666073854, i, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-11.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:936)");
            }
            TextKt.Text("Create", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // The boxed flags are unboxed here, so a null value fails at this point.
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}

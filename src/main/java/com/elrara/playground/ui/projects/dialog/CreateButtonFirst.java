/*
 * Shows the word "Create" inside a button row. It is the first of three objects in this package
 * that differ only in their key, and Compose invokes it through the wrapper in
 * CreateProjectChooseTypeComposables.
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

final class CreateButtonFirst extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

    /**
     * A single shared instance is enough because the class keeps no state between calls.
     */
    public static final CreateButtonFirst INSTANCE = new CreateButtonFirst();

    CreateButtonFirst() {
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The body runs unless the masked flags come out at exactly 16 while the composer is
        // skipping. For example, i = 80 gives (80 & 81) ^ 16 = 64, which is nonzero, so Text is
        // called.
        if (((i & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key is the same one CreateButtonFirstLambda is built with, so trace events
                // line up with that wrapper.
                ComposerKt.traceEventStart(2075806081, i, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-10.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:903)");
            }
            TextKt.Text("Create", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxes the flags here, so a null Integer would throw before Content runs.
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}

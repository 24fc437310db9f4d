/*
 * Shows the "Project Name" text as two-argument content, exposed through ProjectNameLabelLambda.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ProjectNameLabel extends Lambda implements Function2<Composer, Integer, Unit> {

    /**
     * The one shared instance. The class has no fields to vary between uses.
     */
    public static final ProjectNameLabel INSTANCE = new ProjectNameLabel();

    ProjectNameLabel() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // For example, i = 2 gives (2 & 11) ^ 2 = 0 and skips if the composer agrees, while i = 6
        // gives 0 too, because bit 4 is masked out.
        if (((i & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key as ProjectNameLabelLambda.
                ComposerKt.traceEventStart(81590733, i, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-1.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:366)");
            }
            TextKt.Text("Project Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null Integer throws during unboxing.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

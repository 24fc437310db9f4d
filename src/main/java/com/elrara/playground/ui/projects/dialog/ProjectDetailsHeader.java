/*
 * Shows the "Project details" text as two-argument content for ProjectDetailsHeaderLambda,
 * separate from the caption and label objects that show the same string.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ProjectDetailsHeader extends Lambda implements Function2<Composer, Integer, Unit> {

    /**
     * One shared instance. Nothing in the class changes between calls.
     */
    public static final ProjectDetailsHeader INSTANCE = new ProjectDetailsHeader();

    ProjectDetailsHeader() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // For example, i = 2 gives (2 & 11) ^ 2 = 0, and the composer's skipping state then
        // decides. Any other masked value, such as 0, gives 2 and recomposes.
        if (((i & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key is the same one ProjectDetailsHeaderLambda is registered under.
                ComposerKt.traceEventStart(-678472956, i, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-2.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:398)");
            }
            TextKt.Text("Project details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing here means a null flag value throws before Content.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

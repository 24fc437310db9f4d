/*
 * Shows the "Project Name" text under a second key, for ProjectNameLabelSecondLambda, so it
 * composes apart from ProjectNameLabel.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ProjectNameLabelSecond extends Lambda implements Function2<Composer, Integer, Unit> {

    /**
     * A single stateless instance, shared by every caller of the second name label.
     */
    public static final ProjectNameLabelSecond INSTANCE = new ProjectNameLabelSecond();

    ProjectNameLabelSecond() {
        super(2);
    }

    public final void Content(Composer composer, int layer) {
        // Flags arrive as layer. For example, layer = 1 gives (1 & 11) ^ 2 = 3, nonzero, so the
        // label is composed again.
        if (((layer & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key is the same one ProjectNameLabelSecondLambda is built with.
                ComposerKt.traceEventStart(2092772829, layer, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-5.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:588)");
            }
            TextKt.Text("Project Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flags, so a null value throws here.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Shows the "Project details" text again, under the key used by ProjectDetailsLabelLambda. That
 * key keeps it distinct from the header and caption objects.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ProjectDetailsLabel extends Lambda implements Function2<Composer, Integer, Unit> {

    /**
     * A single instance, wrapped once by ProjectDetailsLabelLambda.
     */
    public static final ProjectDetailsLabel INSTANCE = new ProjectDetailsLabel();

    ProjectDetailsLabel() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // Only the masked value 2 allows a skip. For example, i = 11 gives (11 & 11) ^ 2 = 9, so
        // Text is called.
        if (((i & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key matches the one given to composableLambdaInstance for this object.
                ComposerKt.traceEventStart(-2127961373, i, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-14.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:1067)");
            }
            TextKt.Text("Project details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // The flag value is unboxed here, so null fails.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Shows the "Project details" text as two-argument content, under the key wrapped by
 * ProjectDetailsCaptionLambda.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ProjectDetailsCaption extends Lambda implements Function2<Composer, Integer, Unit> {

    /**
     * The only instance, shared by every use of ProjectDetailsCaptionLambda.
     */
    public static final ProjectDetailsCaption INSTANCE = new ProjectDetailsCaption();

    ProjectDetailsCaption() {
        super(2);
    }

    public final void Content(Composer composer, int layer) {
        // Skips only for a masked value of 2 while the composer is skipping. For example, layer =
        // 3 gives (3 & 11) ^ 2 = 1, so the text is drawn again.
        if (((layer & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key differs from those of the other "Project details" objects, so their
                // traces can be told apart.
                ComposerKt.traceEventStart(1100192390, layer, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-6.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:616)");
            }
            TextKt.Text("Project details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null Integer would throw during unboxing here.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

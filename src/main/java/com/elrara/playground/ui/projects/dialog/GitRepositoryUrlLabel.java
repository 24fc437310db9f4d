/*
 * Shows the "Git Repository URL" text as two-argument composable content with no row scope.
 * Compose calls it through GitRepositoryUrlLabelLambda.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class GitRepositoryUrlLabel extends Lambda implements Function2<Composer, Integer, Unit> {

    /**
     * The single shared instance. The class keeps no fields, so every caller can reuse it.
     */
    public static final GitRepositoryUrlLabel INSTANCE = new GitRepositoryUrlLabel();

    GitRepositoryUrlLabel() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // With the two-argument mask, only the value 2 can skip. For example, i = 2 gives (2 & 11)
        // ^ 2 = 0, while i = 10 gives 8 and the text is composed again.
        if (((i & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key is the same one GitRepositoryUrlLabelLambda is created with.
                ComposerKt.traceEventStart(1851378971, i, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-13.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:1011)");
            }
            TextKt.Text("Git Repository URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flags, so a null Integer throws here.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

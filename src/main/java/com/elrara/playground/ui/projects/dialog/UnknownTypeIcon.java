/*
 * Renders the project-type item for ProjectType.UNKNOWN as two-argument content, handed out
 * through UnknownTypeIconLambda.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.project.ProjectType;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class UnknownTypeIcon extends Lambda implements Function2<Composer, Integer, Unit> {

    /**
     * The only instance, and the one UnknownTypeIconLambda wraps.
     */
    public static final UnknownTypeIcon INSTANCE = new UnknownTypeIcon();

    UnknownTypeIcon() {
        super(2);
    }

    public final void Content(Composer composer, int layer) {
        // For example, layer = 2 gives (2 & 11) ^ 2 = 0 and may skip, while layer = 0 gives 2 and
        // the item is rebuilt.
        if (((layer & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1370576618, layer, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-16.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:1251)");
            }
            // Passes the UNKNOWN type with its two other arguments as null and the composer,
            // followed by the flag values ProjectTypeItem expects.
            CreateProjectChooseTypeBottomSheetKt.ProjectTypeItem(ProjectType.UNKNOWN, null, null, composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null Integer throws here when unboxed.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

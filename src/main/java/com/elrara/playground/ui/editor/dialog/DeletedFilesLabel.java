/*
 * Draws the heading "Deleted files" as a LazyItemScope item body, with ComposeCalls.padding
 * applied to Modifier.Companion. GitSheetDialogComposables wraps it as deletedFilesContent.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeletedFilesLabel extends Lambda implements Function3 {
    public static final DeletedFilesLabel INSTANCE = new DeletedFilesLabel();

    DeletedFilesLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The skip needs i & 81 == 16 and a skipping composer; otherwise the padded text is
        // emitted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1284960439, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-2.<anonymous> (GitSheetDialog.kt:396)");
        }
        // Only the second of the four padding values is nonzero (8.0f). Like the Add label, this
        // call takes a modifier and passes 54 as flags instead of 6.
        ComposeCalls.text("Deleted files", ComposeCalls.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f), composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

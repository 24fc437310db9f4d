/*
 * Draws the text "Add remote" with no receiver scope; it is the Function2 block that
 * GitSheetDialogComposables wraps as addRemoteContent.
 */
package com.elrara.playground.ui.editor.dialog;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AddRemoteLabel extends Lambda implements Function2 {
    public static final AddRemoteLabel INSTANCE = new AddRemoteLabel();

    AddRemoteLabel() {
        // Arity 2: composer and change flags, with no scope receiver.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // 11 keeps bits 0, 1 and 3 of i. A result of 2 means bit 1 is the only one of them set,
        // and only then may a skipping composer leave the group untouched.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(614230550, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-16.<anonymous> (GitSheetDialog.kt:808)");
        }
        ComposeCalls.text("Add remote", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Label for the Dismiss button in the add-remote flow. The same text also appears in
 * DismissSheetButtonLabel.
 */
final class DismissButtonLabel extends Lambda implements Function3 {
    public static final DismissButtonLabel INSTANCE = new DismissButtonLabel();

    DismissButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((u0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Checks that the row scope is not null, then draws plain text with default styling.
     */
    public final void invoke(u0_2 Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skips when the flags show no change and the composer agrees, which leaves the earlier
        // label in place.
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            // The trace key must equal the one used for dismissButtonContent in the holder class.
            m_2.U(677750663, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-15.<anonymous> (GitSheetDialog.kt:804)");
        }
        n3_2.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

package com.elrara.playground.ui.editor.dialog;

import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Title text "Add remote" with no receiver scope, so it can fill a plain content slot.
 */
final class AddRemoteLabel extends Lambda implements Function2 {
    public static final AddRemoteLabel INSTANCE = new AddRemoteLabel();

    AddRemoteLabel() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The Function2 form uses mask 11 because there is no receiver parameter in the flags.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            // Tracing is optional, and the U call must be matched by the T call after drawing.
            m_2.U(614230550, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-16.<anonymous> (GitSheetDialog.kt:808)");
        }
        n3_2.b("Add remote", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

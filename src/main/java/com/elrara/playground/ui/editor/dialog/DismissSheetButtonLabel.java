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
 * Dismiss label for the commit sheet. It is separate from DismissButtonLabel even though the text
 * is the same.
 */
final class DismissSheetButtonLabel extends Lambda implements Function3 {
    public static final DismissSheetButtonLabel INSTANCE = new DismissSheetButtonLabel();

    DismissSheetButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((u0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Keeping this as its own instance lets its trace key differ from the other Dismiss label.
     */
    public final void invoke(u0_2 Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skips when nothing changed and the composer permits it.
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        // U and T must both run or neither run; each is guarded by the same m_2.I() check.
        if (m_2.I()) {
            m_2.U(-268930397, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-18.<anonymous> (GitSheetDialog.kt:886)");
        }
        n3_2.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.h_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Label inside the Add button. Unlike the other labels, it passes h_2.a_5 as an explicit modifier.
 */
final class AddButtonLabel extends Lambda implements Function3 {
    public static final AddButtonLabel INSTANCE = new AddButtonLabel();

    AddButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((u0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The Button receiver is the row scope from the button. It must not be null.
     */
    public final void invoke(u0_2 Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(168971849, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-14.<anonymous> (GitSheetDialog.kt:795)");
        }
        // Because a modifier is passed, the flags differ from the other labels: 54 instead of 6,
        // and 131068 instead of 131070. Keep these in step if the argument list changes.
        n3_2.b("Add", h_2.a_5, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

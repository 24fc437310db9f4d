package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.lazy.b_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy list item that shows the fixed text "Remote".
 */
final class RemoteLabel extends Lambda implements Function3 {
    public static final RemoteLabel INSTANCE = new RemoteLabel();

    RemoteLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((b_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(b_2 item, Composer composer, int i) {
        // The item scope receiver must not be null. A null value throws before anything is drawn.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Uses mask 81 rather than 11 because this lambda takes one more parameter than the
        // Function2 ones, which changes the flag layout.
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(733089137, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-10.<anonymous> (GitSheetDialog.kt:634)");
        }
        n3_2.b("Remote", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

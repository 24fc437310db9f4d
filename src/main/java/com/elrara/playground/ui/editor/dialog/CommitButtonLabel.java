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
 * Label inside the Commit button; it draws the text only and handles no clicks.
 */
final class CommitButtonLabel extends Lambda implements Function3 {
    public static final CommitButtonLabel INSTANCE = new CommitButtonLabel();

    CommitButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((u0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Click handling belongs to the enclosing Button. This lambda only fills its row scope.
     */
    public final void invoke(u0_2 Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Returns early when a skip is allowed, so text is not rebuilt on unrelated
        // recompositions.
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-767487199, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-17.<anonymous> (GitSheetDialog.kt:877)");
        }
        n3_2.b("Commit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

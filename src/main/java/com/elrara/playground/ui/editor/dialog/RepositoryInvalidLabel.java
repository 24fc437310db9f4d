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
 * Lazy list item text shown when the repository fails to validate.
 */
final class RepositoryInvalidLabel extends Lambda implements Function3 {
    public static final RepositoryInvalidLabel INSTANCE = new RepositoryInvalidLabel();

    RepositoryInvalidLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((b_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Receives the list item scope only to satisfy the item signature; the body never reads it.
     */
    public final void invoke(b_2 item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips recomposition when nothing changed and the composer permits it; otherwise the text
        // is drawn again.
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        // Tracing runs only while m_2.I() reports it on. Every U must be paired with the T below.
        if (m_2.I()) {
            m_2.U(-1849534177, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-11.<anonymous> (GitSheetDialog.kt:651)");
        }
        n3_2.b("Repository is not valid", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

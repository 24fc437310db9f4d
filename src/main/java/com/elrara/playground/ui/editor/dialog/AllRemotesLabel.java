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
 * Lazy list item that heads the list of all remotes.
 */
final class AllRemotesLabel extends Lambda implements Function3 {
    public static final AllRemotesLabel INSTANCE = new AllRemotesLabel();

    AllRemotesLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((b_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws a single fixed label, so every call produces the same output.
     */
    public final void invoke(b_2 item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the changed flags allow it and the composer can skip, the text is not rebuilt.
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            // The key here must match the one given to c for allRemotesContent, or the trace
            // entries will not correspond.
            m_2.U(701512087, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-12.<anonymous> (GitSheetDialog.kt:690)");
        }
        n3_2.b("All remotes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

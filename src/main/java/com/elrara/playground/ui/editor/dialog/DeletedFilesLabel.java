package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.lazy.b_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.h_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Section heading "Deleted files" in the lazy list, with space added above it.
 */
final class DeletedFilesLabel extends Lambda implements Function3 {
    public static final DeletedFilesLabel INSTANCE = new DeletedFilesLabel();

    DeletedFilesLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((b_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The item scope must not be null. The body never reads it.
     */
    public final void invoke(b_2 item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-1284960439, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-2.<anonymous> (GitSheetDialog.kt:396)");
        }
        // The padding adds 8 dp at the top only. The mask 13 marks the start, end and bottom
        // arguments as defaults, so those sides stay 0.
        n3_2.b("Deleted files", j0_2.m(h_2.a_5, 0.0f, d1.h_2.k(8), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

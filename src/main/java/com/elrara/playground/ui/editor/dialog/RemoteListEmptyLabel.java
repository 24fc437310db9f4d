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
 * Lazy list item shown in place of the remote entries when the list has none.
 */
final class RemoteListEmptyLabel extends Lambda implements Function3 {
    public static final RemoteListEmptyLabel INSTANCE = new RemoteListEmptyLabel();

    RemoteListEmptyLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((b_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The caller decides when the list is empty; this item only draws the message.
     */
    public final void invoke(b_2 item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The skip check depends on the changed flags passed by the caller; a wrong mask would
        // skip updates or redraw too often.
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(639929824, i, -1, "com.elrara.playground.ui.editor.dialog.ComposableSingletons$GitSheetDialogKt.lambda-13.<anonymous> (GitSheetDialog.kt:707)");
        }
        // The flag value 6 goes with the default arguments. It must be changed together with the
        // text argument.
        n3_2.b("Remote list is empty", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}

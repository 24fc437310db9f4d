package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import gs.g0_2;

import qs.l_2;

/**
 * One-argument callback that closes the captured dialog and ignores its own argument.
 */
final class DismissDialogCallback extends rs.u_2 implements l_2 {
    final t3.c_2 dialog;
    DismissDialogCallback(t3.c_2 dialog) {
        super(1);
        this.dialog = dialog;
    }
    public final void dismissDialog(@NonNull t3.c_2 it) {
        dialog.dismiss();
    }
    @Override
    public Object invoke(Object o) {
        dismissDialog((t3.c_2) o);return g0_2.a;
    }
}

package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import gs.g0_2;

import qs.l_2;

/**
 * Closes the captured dialog for the ForumPostAdapter flows; the argument passed to invoke is
 * ignored.
 */
final class PostDismissDialogCallback extends rs.u_2 implements l_2 {
    final t3.c_2 dialog;

    PostDismissDialogCallback(t3.c_2 dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void dismissDialog(@NonNull t3.c_2 it) {
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object o) {
        dismissDialog((t3.c_2) o);
        return g0_2.a;
    }
}

package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import gs.g0_2;

import qs.l_2;

/**
 * Dismiss handler for the ForumPostAdapter reply dialog; it always closes the captured dialog.
 */
final class PostDismissReplyCallback
        extends rs.u_2 implements l_2 {
    final t3.c_2 dialog;

    PostDismissReplyCallback(t3.c_2 dialog) {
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

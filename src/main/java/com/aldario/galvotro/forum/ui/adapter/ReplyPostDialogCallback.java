package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import com.aldario.galvotro.forum.data.models.Post;

import gs.g0_2;

import qs.p_2;

/**
 * Two-argument callback for the reply dialog; it forwards the dialog and the entered text and
 * always returns the unit value.
 */
final class ReplyPostDialogCallback extends rs.u_2
        implements p_2 {
    final PostAdapter adapter;
    final Post post;
    final String currentUserId;
    final t3.c_2 dialog;
    ReplyPostDialogCallback(PostAdapter adapter, Post post, String currentUserId, t3.c_2 dialog) {
        super(2);
        this.adapter = adapter;
        this.post = post;
        this.currentUserId = currentUserId;
        this.dialog = dialog;
    }
    public final void submitReply(@NonNull t3.c_2 dialog,
                                  @NonNull CharSequence text) {
        // The reply text is forwarded as is, with no trimming and no empty check, together with
        // the replying user's id.
        PostAdapter.getViewModel(adapter).replyToPost(
                post,
                text.toString(),
                currentUserId
        );

        // This dismisses the captured field; the parameter of the same name is shadowed, hence the
        // explicit this.
        this.dialog.dismiss();
    }
    @Override
    public Object invoke(Object o, Object o2) {
        submitReply((t3.c_2) o, (CharSequence) o2);
        return g0_2.a;
    }
}

package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import com.aldario.galvotro.forum.data.models.Post;

import gs.g0_2;

import qs.p_2;

/**
 * Reply dialog callback for ForumPostAdapter; it forwards the text, the target post and the
 * current user id.
 */
final class PostReplyDialogCallback extends rs.u_2
        implements p_2 {
    final ForumPostAdapter adapter;
    final Post post;
    final String currentUserId;
    final t3.c_2 dialog;

    PostReplyDialogCallback(ForumPostAdapter adapter, Post post, String currentUserId, t3.c_2 dialog) {
        super(2);
        this.adapter = adapter;
        this.post = post;
        this.currentUserId = currentUserId;
        this.dialog = dialog;
    }

    public final void submitReply(@NonNull t3.c_2 dialog,
                                  @NonNull CharSequence text) {
        ForumPostAdapter.getViewModel(adapter).replyToPost(
                post,
                text.toString(),
                currentUserId
        );

        // The explicit this is needed because the parameter named dialog shadows the captured
        // field.
        this.dialog.dismiss();
    }

    @Override
    public Object invoke(Object o, Object o2) {
        submitReply((t3.c_2) o, (CharSequence) o2);
        return g0_2.a;
    }
}

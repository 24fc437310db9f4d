package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import com.aldario.galvotro.forum.data.models.Post;

import gs.g0_2;

import qs.p_2;

/**
 * Edit dialog callback bound to a ForumPostAdapter; apart from the adapter type it matches the
 * edit callback for the post adapter.
 */
final class PostEditDialogCallback extends rs.u_2 implements p_2 {
    final ForumPostAdapter adapter;
    final Post post;
    final String currentUserId;
    final t3.c_2 dialog;

    PostEditDialogCallback(ForumPostAdapter adapter, Post post, String currentUserId, t3.c_2 dialog) {
        super(2);
        this.adapter = adapter;
        this.post = post;
        this.currentUserId = currentUserId;
        this.dialog = dialog;
    }

    /**
     * Submits the unmodified text as the post's new content, then closes the captured dialog
     * whether or not the text is empty.
     */
    public final void submitInput(@NonNull t3.c_2 materialDialog, @NonNull CharSequence text) {
        // Update the post content
        ForumPostAdapter.getViewModel(adapter).editPost(
                post,
                text.toString(),
                currentUserId
        );

        dialog.dismiss();
    }

    @Override
    public Object invoke(Object o, Object o2) {
        submitInput((t3.c_2) o, (CharSequence) o2);
        return g0_2.a;
    }
}

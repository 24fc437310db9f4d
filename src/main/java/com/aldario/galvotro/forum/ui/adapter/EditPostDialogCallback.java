package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import com.aldario.galvotro.forum.data.models.Post;

import gs.g0_2;

import qs.p_2;

/**
 * Two-argument callback for the edit dialog; it receives the dialog and the entered text and
 * always returns the unit value.
 */
final class EditPostDialogCallback extends rs.u_2 implements p_2 {
    final PostAdapter adapter;
    final Post post;
    final String currentUserId;
    final t3.c_2 dialog;
    EditPostDialogCallback(PostAdapter adapter, Post post, String currentUserId, t3.c_2 dialog) {
        super(2);
        this.adapter = adapter;
        this.post = post;
        this.currentUserId = currentUserId;
        this.dialog = dialog;
    }
    /**
     * The text is sent to the view model unchanged, so empty or blank input is still submitted as
     * the new post content.
     */
    public final void submitInput(@NonNull t3.c_2 materialDialog, @NonNull CharSequence text) {
        // Update the post content
        PostAdapter.getViewModel(adapter).editPost(
                post,
                text.toString(),
                currentUserId
        );

        // This closes the dialog captured at construction, not the one passed in, though both are
        // expected to be the same.
        dialog.dismiss();
    }
    @Override
    public Object invoke(Object o, Object o2) {
        submitInput((t3.c_2) o, (CharSequence) o2);return g0_2.a;
    }
}

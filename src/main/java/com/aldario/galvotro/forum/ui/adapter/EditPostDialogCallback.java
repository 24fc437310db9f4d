/*
 * Kotlin two-argument callback for a text-input dialog. Given the entered text, it hands the bound
 * post, that text and the current user id to the PostAdapter's view model via
 * deletePostByModerator, then dismisses the captured dialog.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import com.aldario.galvotro.forum.data.models.Post;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class EditPostDialogCallback extends kotlin.jvm.internal.Lambda implements Function2 {
    final PostAdapter adapter;
    final Post post;
    final String currentUserId;
    final com.afollestad.materialdialogs.MaterialDialog dialog;
    EditPostDialogCallback(PostAdapter adapter, Post post, String currentUserId, com.afollestad.materialdialogs.MaterialDialog dialog) {
        super(2);
        this.adapter = adapter;
        this.post = post;
        this.currentUserId = currentUserId;
        this.dialog = dialog;
    }
    /**
     * The dialog parameter is not used; the dismissal goes to the dialog stored in the
     * constructor. It happens only after the view model call returns, so an exception there leaves
     * the dialog open.
     */
    public final void submitInput(@NonNull com.afollestad.materialdialogs.MaterialDialog materialDialog, @NonNull CharSequence text) {
        // Update the post content
        PostAdapter.getViewModel(adapter).deletePostByModerator(
                post,
                text.toString(),
                currentUserId
        );

        dialog.dismiss();
    }
    @Override
    public Object invoke(Object o, Object o2) {
        submitInput((com.afollestad.materialdialogs.MaterialDialog) o, (CharSequence) o2);return Unit.INSTANCE;
    }
}

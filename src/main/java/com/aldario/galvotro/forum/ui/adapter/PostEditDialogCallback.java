/*
 * Kotlin two-argument callback for a text-input dialog on a ForumPostAdapter. It sends the bound
 * post, the entered text as a String and the current user id to the adapter's view model through
 * deletePostByModerator, then closes the captured dialog.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import com.aldario.galvotro.forum.data.models.Post;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class PostEditDialogCallback extends kotlin.jvm.internal.Lambda implements Function2 {
    final ForumPostAdapter adapter;
    final Post post;
    final String currentUserId;
    final com.afollestad.materialdialogs.MaterialDialog dialog;

    PostEditDialogCallback(ForumPostAdapter adapter, Post post, String currentUserId, com.afollestad.materialdialogs.MaterialDialog dialog) {
        super(2);
        this.adapter = adapter;
        this.post = post;
        this.currentUserId = currentUserId;
        this.dialog = dialog;
    }

    /**
     * The dialog argument goes unused. The dialog dismissed is the instance stored at
     * construction, and only once the view model call has returned.
     */
    public final void submitInput(@NonNull com.afollestad.materialdialogs.MaterialDialog materialDialog, @NonNull CharSequence text) {
        // Update the post content
        ForumPostAdapter.getViewModel(adapter).deletePostByModerator(
                post,
                text.toString(),
                currentUserId
        );

        dialog.dismiss();
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Both arguments are cast without checks, so wrong types throw ClassCastException before
        // anything reaches the view model.
        submitInput((com.afollestad.materialdialogs.MaterialDialog) o, (CharSequence) o2);
        return Unit.INSTANCE;
    }
}

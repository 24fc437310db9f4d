/*
 * Kotlin two-argument callback for a text-input dialog on a ForumPostAdapter. submitReply passes
 * the bound post, the entered text and the current user id to the view model's reportPost, then
 * dismisses the captured dialog.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import com.aldario.galvotro.forum.data.models.Post;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class PostReplyDialogCallback extends kotlin.jvm.internal.Lambda
        implements Function2 {
    final ForumPostAdapter adapter;
    final Post post;
    final String currentUserId;
    final com.afollestad.materialdialogs.MaterialDialog dialog;

    PostReplyDialogCallback(ForumPostAdapter adapter, Post post, String currentUserId, com.afollestad.materialdialogs.MaterialDialog dialog) {
        super(2);
        this.adapter = adapter;
        this.post = post;
        this.currentUserId = currentUserId;
        this.dialog = dialog;
    }

    /**
     * The parameter named dialog shadows the field, which is why the dismissal below goes through
     * this.dialog. The passed-in dialog is never used.
     */
    public final void submitReply(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog,
                                  @NonNull CharSequence text) {
        ForumPostAdapter.getViewModel(adapter).reportPost(
                post,
                text.toString(),
                currentUserId
        );

        this.dialog.dismiss();
    }

    @Override
    public Object invoke(Object o, Object o2) {
        submitReply((com.afollestad.materialdialogs.MaterialDialog) o, (CharSequence) o2);
        return Unit.INSTANCE;
    }
}

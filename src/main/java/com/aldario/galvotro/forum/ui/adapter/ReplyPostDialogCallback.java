/*
 * Kotlin two-argument input-dialog callback tied to a PostAdapter. The entered text, the bound
 * post and the current user id go to the adapter's view model through reportPost, after which the
 * dialog stored at construction is dismissed.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import com.aldario.galvotro.forum.data.models.Post;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class ReplyPostDialogCallback extends kotlin.jvm.internal.Lambda
        implements Function2 {
    final PostAdapter adapter;
    final Post post;
    final String currentUserId;
    final com.afollestad.materialdialogs.MaterialDialog dialog;
    ReplyPostDialogCallback(PostAdapter adapter, Post post, String currentUserId, com.afollestad.materialdialogs.MaterialDialog dialog) {
        super(2);
        this.adapter = adapter;
        this.post = post;
        this.currentUserId = currentUserId;
        this.dialog = dialog;
    }
    public final void submitReply(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog,
                                  @NonNull CharSequence text) {
        PostAdapter.getViewModel(adapter).reportPost(
                post,
                text.toString(),
                currentUserId
        );

        // this.dialog is required because the dialog parameter shadows the field; the dialog
        // passed as an argument is ignored.
        this.dialog.dismiss();
    }
    @Override
    public Object invoke(Object o, Object o2) {
        // Unchecked casts mean non-dialog or non-text arguments throw before reportPost is
        // reached.
        submitReply((com.afollestad.materialdialogs.MaterialDialog) o, (CharSequence) o2);
        return Unit.INSTANCE;
    }
}

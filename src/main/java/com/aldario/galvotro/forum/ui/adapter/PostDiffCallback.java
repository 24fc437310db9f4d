/*
 * DiffUtil callback for posts, exposed as a single shared INSTANCE behind a private constructor,
 * that uses full object equality for both identity and content.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.aldario.galvotro.forum.data.models.Post;

public final class PostDiffCallback extends DiffUtil.ItemCallback<Post> {
    public static final PostDiffCallback INSTANCE = new PostDiffCallback();
    private PostDiffCallback() {}

    @Override
    public boolean areContentsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
        // Because identity also needs equal objects, a post whose fields change is diffed as one
        // removed item plus one inserted item.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

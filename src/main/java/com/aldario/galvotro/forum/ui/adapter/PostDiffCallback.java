package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.j_2;

import com.aldario.galvotro.forum.data.models.Post;

/**
 * Both checks compare whole Post objects, so a post whose fields changed counts as a different
 * item rather than an in-place update.
 */
public final class PostDiffCallback extends j_2.f_2<Post> {
    public static final PostDiffCallback INSTANCE = new PostDiffCallback();
    private PostDiffCallback() {}

    @Override
    public boolean a(@NonNull Post oldItem, @NonNull Post newItem) {
        return rs.t_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(@NonNull Post oldItem, @NonNull Post newItem) {
        return rs.t_2.a(oldItem, newItem);
    }
}

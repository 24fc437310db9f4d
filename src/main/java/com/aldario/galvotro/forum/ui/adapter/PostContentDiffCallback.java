package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.j_2;

import com.aldario.galvotro.forum.data.models.Post;

/**
 * Items are matched on whole-object equality but contents only on frmId, so two equal posts always
 * report equal contents.
 */
public final class PostContentDiffCallback extends j_2.f_2<Post> {
    PostContentDiffCallback() {}

    @Override
    public boolean a(@NonNull Post oldItem, @NonNull Post newItem) {
        return rs.t_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(@NonNull Post oldItem, @NonNull Post newItem) {
        return rs.t_2.a(oldItem.getFrmId(), newItem.getFrmId());
    }
}

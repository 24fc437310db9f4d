package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.j_2;

/**
 * Same rule as the URL callback: for slide strings, equal strings are both the same item and the
 * same content.
 */
public final class SlideDiffCallback extends j_2.f_2<String> {
    public static final SlideDiffCallback INSTANCE = new SlideDiffCallback();

    private SlideDiffCallback() {

    }

    @Override
    public boolean a(@NonNull String oldItem, @NonNull String newItem) {
        return rs.t_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(@NonNull String oldItem, @NonNull String newItem) {
        return rs.t_2.a(oldItem, newItem);
    }
}

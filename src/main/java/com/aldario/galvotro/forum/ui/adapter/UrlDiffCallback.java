package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.j_2;

/**
 * Diff callback for plain URL strings; a URL is its own identity, so both checks compare the whole
 * string.
 */
public final class UrlDiffCallback extends j_2.f_2<String> {
    public static final UrlDiffCallback INSTANCE = new UrlDiffCallback();
    private UrlDiffCallback() {}

    @Override
    public boolean a(@NonNull String oldItem, @NonNull String newItem) {
        return rs.t_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(@NonNull String oldItem, @NonNull String newItem) {
        return rs.t_2.a(oldItem, newItem);
    }
}

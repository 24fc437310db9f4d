/*
 * Provides a stateless DiffUtil item callback shared through INSTANCE. Both checks return false
 * for every pair, so DiffUtil treats each submitted string as a new item, never as a moved or
 * unchanged one.
 */
package app.universe.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class UniverseDiffCallback2 extends DiffUtil.ItemCallback<String> {
    public static final UniverseDiffCallback2 INSTANCE = new UniverseDiffCallback2();

    private UniverseDiffCallback2() {
    }

    @Override
    public boolean areItemsTheSame(String oldItem, String newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areContentsTheSame(String oldItem, String newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}

/*
 * Item callback shared by StepAdapter through the single INSTANCE. Both checks return false for
 * every pair, so on each submitList DiffUtil treats all old rows as removed and all new rows as
 * inserted, and never updates a row in place.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StepDiffCallback extends DiffUtil.ItemCallback<HspcContent> {
    public static final StepDiffCallback INSTANCE = new StepDiffCallback();

    private StepDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(HspcContent oldItem, HspcContent newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areContentsTheSame(HspcContent oldItem, HspcContent newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}

package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.recyclerview.widget.j_2;

import rs.Intrinsics;

/**
 * Both checks always return false, so every list submission treats all rows as new and rebinds
 * them, with no stable item identity.
 */
public final class StepDiffCallback extends j_2.f_2<HspcContent> {
    public static final StepDiffCallback INSTANCE = new StepDiffCallback();

    private StepDiffCallback() {
    }

    @Override
    public boolean a(HspcContent oldItem, HspcContent newItem) {
        Intrinsics.f(oldItem, "oldItem");
        Intrinsics.f(newItem, "newItem");
        return false;
    }

    @Override
    public boolean b(HspcContent oldItem, HspcContent newItem) {
        Intrinsics.f(oldItem, "oldItem");
        Intrinsics.f(newItem, "newItem");
        return false;
    }
}

/*
 * Feeds a three-page ViewPager2. Position 0 is the step list, position 1 is an InfoFragment for
 * R.string.rule_hspc, and every other position is an InfoFragment for R.string.about_hspc.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.fragment.app.Fragment;

import com.aldario.galvotro.R;

import kotlin.jvm.internal.Intrinsics;

public final class StepsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public StepsPagerAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fa");
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new StepsFragment();
        } else if (position == 1) {
            return new InfoFragment(R.string.rule_hspc);
        } else {
            return new InfoFragment(R.string.about_hspc);
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the branches in createFragment; a larger count would repeat the
        // about_hspc page.
        return 3;
    }
}

package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.fragment.app.Fragment;

import com.aldario.galvotro.R;

import rs.Intrinsics;

/**
 * Three tabs: the steps, the rules, and the about text.
 */
public final class StepsPagerAdapter extends androidx.viewpager2.adapter.a_2 {
    public StepsPagerAdapter(androidx.fragment.app.j_2 fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.f(fragmentActivity, "fa");
    }

    @Override
    public Fragment Q(int position) {
        if (position == 0) {
            return new StepsFragment();
        } else if (position == 1) {
            return new InfoFragment(R.string.rule_hspc);
        } else {
            return new InfoFragment(R.string.about_hspc);
        }
    }

    @Override
    public int l() {
        return 3;
    }
}

package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.fragment.app.Fragment;

import qs.Function0;

import rs.u_2;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class FragmentProvider extends u_2<Fragment>
        implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
};

/*
 * Returns the fragment it was built with on every call. StepsFragment wraps it so that the
 * fragment itself becomes the owner whose store and defaults back its view model.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment>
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

package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l0_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.q1_2;
import androidx.lifecycle.q_2;

import qs.Function0;

import rs.Intrinsics;
import rs.u_2;

/**
 * Prefers the owner's default factory and falls back to the fragment's own default factory.
 */
public final class FactoryProvider extends u_2<n1_2.b_2>
        implements Function0<n1_2.b_2> {
    final Fragment $this_viewModels;
    final gs.k_2 $owner;

    public FactoryProvider(Fragment fragment, gs.k_2 lazyOwner) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner = lazyOwner;
    }

    @Override
    public final n1_2.b_2 invoke() {
        n1_2.b_2 defaultViewModelProviderFactory;
        q1_2 storeOwner = l0_2.a($owner);
        q_2 owner = null;
        if (storeOwner instanceof q_2) {
            owner = (q_2) storeOwner;
        }
        // The fallback also covers an owner whose default factory is null.
        if (owner == null || (defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = $this_viewModels.getDefaultViewModelProviderFactory();
        }
        Intrinsics.e(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
};

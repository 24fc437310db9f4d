package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.fragment.app.l0_2;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.q1_2;

import qs.Function0;

import rs.Intrinsics;
import rs.u_2;

/**
 * Resolving the lazy owner here means the store is looked up only at view model creation.
 */
public final class ViewModelStoreProvider extends u_2<p1_2>
        implements Function0<p1_2> {
    final gs.k_2 $lazyOwner;

    public ViewModelStoreProvider(gs.k_2 lazyOwner) {
        super(0);
        this.$lazyOwner = lazyOwner;
    }

    @Override
    public final p1_2 invoke() {
        q1_2 owner = l0_2.a(this.$lazyOwner);
        p1_2 viewModelStore = owner.getViewModelStore();
        Intrinsics.e(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
};

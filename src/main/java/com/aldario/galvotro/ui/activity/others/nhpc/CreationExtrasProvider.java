package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.fragment.app.l0_2;
import androidx.lifecycle.q1_2;
import androidx.lifecycle.q_2;

import qs.Function0;

import rs.u_2;

/**
 * Explicit extras win, then the owner's default extras, then the empty extras.
 */
public final class CreationExtrasProvider extends u_2<f2.a_2>
        implements Function0<f2.a_2> {
    final Function0<f2.a_2> $extrasProducer;
    final gs.k_2 $owner;

    public CreationExtrasProvider(Function0<f2.a_2> extrasProducer, gs.k_2 lazyOwner) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner = lazyOwner;
    }

    @Override
    public final f2.a_2 invoke() {
        q_2 owner;
        f2.a_2 defaultViewModelCreationExtras;
        Function0<f2.a_2> extrasProducer = $extrasProducer;
        // The producer is null in StepsFragment, so this branch is skipped.
        if (extrasProducer != null && (defaultViewModelCreationExtras = (f2.a_2) extrasProducer.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        q1_2 storeOwner = l0_2.a($owner);
        if (storeOwner instanceof q_2) {
            owner = (q_2) storeOwner;
        } else {
            owner = null;
        }
        if (owner != null && (defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras()) != null) {
            return defaultViewModelCreationExtras;
        }
        // The empty extras are the fallback when the owner provides no defaults.
        return f2.a_2.a_3.b;
    }
};

package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.lifecycle.q1_2;

import qs.Function0;

import rs.u_2;

/**
 * Defers to the wrapped producer so the owner is resolved only when first needed.
 */
public final class OwnerProvider extends u_2<q1_2>
        implements Function0<q1_2> {
    final Function0<q1_2> $ownerProducer;

    public OwnerProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final q1_2 invoke() {
        return this.$ownerProducer.invoke();
    }
};

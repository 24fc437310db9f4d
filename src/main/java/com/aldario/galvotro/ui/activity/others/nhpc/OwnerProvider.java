/*
 * Invokes the wrapped producer on every call and returns its ViewModelStoreOwner. StepsFragment
 * puts this inside a lazy, so the producer runs once and the store, extras and factory lookups all
 * share one owner.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner>
        implements Function0<ViewModelStoreOwner> {
    final Function0<ViewModelStoreOwner> $ownerProducer;

    public OwnerProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return this.$ownerProducer.invoke();
    }
};

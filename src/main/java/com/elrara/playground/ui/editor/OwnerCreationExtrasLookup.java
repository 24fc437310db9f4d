/*
 * Supplies CreationExtras by trying three sources in order: a caller-given producer, then the
 * default extras of a lazily resolved ViewModelStoreOwner, then CreationExtras.Empty. The result
 * is never null.
 */
package com.elrara.playground.ui.editor;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasLookup extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public OwnerCreationExtrasLookup(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras2;
        Function0 producer = this.extrasProducer;
        // The owner Lazy is resolved only when the producer is absent or returns null.
        if (producer == null || (extras2 = (CreationExtras) producer.invoke()) == null) {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            // Owners that do not implement HasDefaultViewModelProviderFactory have no default
            // extras and fall through to Empty.
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner == null) {
                extras2 = null;
            } else {
                extras2 = factoryOwner.getDefaultViewModelCreationExtras();
            }
            if (extras2 == null) {
                // Empty is the last fallback, used when the owner offers nothing, so callers never
                // receive null.
                extras2 = CreationExtras.Empty.INSTANCE;
            }
        }
        return extras2;
    }
}

/*
 * Supplies the CreationExtras used when StepsFragment's view model is created. It prefers the
 * explicit producer's result, then the owner's default extras, and finally the empty extras, so it
 * never returns null.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras>
        implements Function0<CreationExtras> {
    final Function0<CreationExtras> $extrasProducer;
    final kotlin.Lazy $owner;

    public CreationExtrasProvider(Function0<CreationExtras> extrasProducer, kotlin.Lazy lazyOwner) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory owner;
        CreationExtras defaultViewModelCreationExtras;
        Function0<CreationExtras> extrasProducer = $extrasProducer;
        // A null producer, or one that returns null, falls through to the owner. StepsFragment
        // passes null, so for that fragment this step is always skipped.
        if (extrasProducer != null && (defaultViewModelCreationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        // Reading the lazy may resolve the owner for the first time. An owner that is not a
        // HasDefaultViewModelProviderFactory contributes nothing and leads to the empty extras.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) $owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            owner = null;
        }
        if (owner != null && (defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras()) != null) {
            return defaultViewModelCreationExtras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
};

/*
 * Supplies CreationExtras for a lazily created ViewModel. It uses the producer's result if one is
 * given and non-null. Otherwise it uses the owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty as a last resort, so it never
 * returns null. The owner Lazy is resolved only on this first invoke.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewProfileFragment$CreationExtrasSupplier extends Lambda<CreationExtras>
        implements Function0<CreationExtras> {

    final Function0 extrasProducer;
    final Lazy owner;

    public ViewProfileFragment$CreationExtrasSupplier(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;

        Function0 extrasProducer = this.extrasProducer;
        // ViewProfileFragment passes a null producer, so the owner branch below is always taken
        // there.
        if (extrasProducer != null) {
            creationExtras = (CreationExtras) extrasProducer.invoke();
            if (creationExtras != null)
                return creationExtras;
        }
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (hasDefaultViewModelProviderFactory != null)
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        else
            creationExtras = null;
        if (creationExtras == null)
            creationExtras = CreationExtras.Empty.INSTANCE;
        return creationExtras;
    }

}

package com.aldario.galvotro.ui.activity.user;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the ViewModelStore of the lazily resolved owner, so each ViewModel created through it is
 * scoped to that owner.
 */
public final class ViewProfileFragment$ViewModelStoreSupplier extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {

    final Lazy owner;

    public ViewProfileFragment$ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        return viewModelStore;
    }

}

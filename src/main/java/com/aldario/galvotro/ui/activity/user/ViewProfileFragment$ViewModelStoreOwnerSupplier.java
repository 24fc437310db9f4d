package com.aldario.galvotro.ui.activity.user;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the wrapped supplier and casts the result to ViewModelStoreOwner. A result of another
 * type throws ClassCastException.
 */
public final class ViewProfileFragment$ViewModelStoreOwnerSupplier extends Lambda<ViewModelStoreOwner>
        implements Function0<ViewModelStoreOwner> {
    final Function0 supplier;

    public ViewProfileFragment$ViewModelStoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }

}

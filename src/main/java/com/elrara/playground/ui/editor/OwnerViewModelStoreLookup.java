/*
 * Returns the ViewModelStore of a lazily resolved ViewModelStoreOwner, so the owner is looked up
 * only when the store is first requested.
 */
package com.elrara.playground.ui.editor;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy ownerLazy;

    public OwnerViewModelStoreLookup(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // Lazy resolves the owner once and hands back the same instance on later calls.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }
}

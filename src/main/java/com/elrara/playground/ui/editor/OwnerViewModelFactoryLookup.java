/*
 * Chooses a ViewModelProvider.Factory. It prefers the default factory of a lazily resolved
 * ViewModelStoreOwner and falls back to the fragment's own default factory when the owner does not
 * implement HasDefaultViewModelProviderFactory.
 */
package com.elrara.playground.ui.editor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactoryLookup extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy ownerLazy;

    public OwnerViewModelFactoryLookup(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // A non-implementing owner yields null here, which triggers the fragment fallback below.
        HasDefaultViewModelProviderFactory viewModelStoreOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = viewModelStoreOwner == null ? null : viewModelStoreOwner.getDefaultViewModelProviderFactory();
        if (factory == null) {
            // On a HiltBaseFragment this fallback is the Hilt-wrapped factory.
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}

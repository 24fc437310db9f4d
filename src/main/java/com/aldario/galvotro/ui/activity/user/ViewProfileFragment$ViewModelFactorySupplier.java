package com.aldario.galvotro.ui.activity.user;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelProvider.Factory for a lazily created ViewModel. It takes the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and that factory is
 * non-null. Otherwise it falls back to the fragment's default factory.
 */
public final class ViewProfileFragment$ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy owner;

    public ViewProfileFragment$ViewModelFactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) storeOwner : null;

        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (hasDefaultViewModelProviderFactory != null)
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        else
            defaultViewModelProviderFactory = null;
        // In ViewProfileFragment the owner is the fragment itself, so both branches give that
        // fragment's factory.
        if (defaultViewModelProviderFactory == null)
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();

        return defaultViewModelProviderFactory;
    }

}

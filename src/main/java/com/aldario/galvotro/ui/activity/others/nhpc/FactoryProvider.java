/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model. It takes the lazily
 * resolved owner's default factory when the owner offers one, and otherwise the fragment's own
 * default factory.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    final Fragment $this_viewModels;
    final kotlin.Lazy $owner;

    public FactoryProvider(Fragment fragment, kotlin.Lazy lazyOwner) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner = lazyOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) $owner.getValue();
        HasDefaultViewModelProviderFactory owner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        // The fallback covers an owner without a default factory or one returning null. In
        // StepsFragment the owner is the fragment itself, so both paths yield the same factory.
        if (owner == null || (defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = $this_viewModels.getDefaultViewModelProviderFactory();
        }
        // If both sources give null, this check throws instead of passing null on to the
        // view-model provider.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
};

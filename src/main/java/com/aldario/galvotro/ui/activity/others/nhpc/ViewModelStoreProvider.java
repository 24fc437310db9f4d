/*
 * Gives the view-model machinery the store of the lazily resolved owner, and reading the lazy here
 * may compute that owner for the first time. Because StepsFragment's owner is the fragment itself,
 * its view model lives in the fragment's own store. It survives configuration changes but is
 * cleared when the fragment is destroyed for good.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {
    final kotlin.Lazy $lazyOwner;

    public ViewModelStoreProvider(kotlin.Lazy lazyOwner) {
        super(0);
        this.$lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$lazyOwner.getValue();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
};

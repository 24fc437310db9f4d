/*
 * Returns the default ViewModelProvider.Factory of a navigation back stack entry, resolved through
 * a Lazy on first use.
 */
package com.elrara.playground.ui.editor;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLookup extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Lazy backStackEntryLazy;

    public ViewModelFactoryLookup(Lazy backStackEntryLazy) {
        super(0);
        this.backStackEntryLazy = backStackEntryLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The cast assumes the Lazy holds a NavBackStackEntry. Any other type throws
        // ClassCastException.
        return ((NavBackStackEntry) this.backStackEntryLazy.getValue()).getDefaultViewModelProviderFactory();
    }
}

/*
 * Returns the ViewModelStore of a navigation back stack entry obtained lazily, so ViewModels are
 * kept for as long as that entry lives.
 */
package com.elrara.playground.ui.editor;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy backStackEntryLazy;

    public ViewModelStoreLookup(Lazy backStackEntryLazy) {
        super(0);
        this.backStackEntryLazy = backStackEntryLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((NavBackStackEntry) this.backStackEntryLazy.getValue()).getViewModelStore();
    }
}

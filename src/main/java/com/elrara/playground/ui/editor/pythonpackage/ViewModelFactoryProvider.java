/*
 * Yields the activity's default ViewModelProvider.Factory on demand. ViewModelLazy uses this
 * factory to construct the view model when the store holds none yet.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity val$this_viewModels;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.val$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.val$this_viewModels.getDefaultViewModelProviderFactory();
        // Fails fast if the activity returns null, so a null factory never reaches the view model
        // lookup.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}

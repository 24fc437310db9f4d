/*
 * Dagger module that binds EditorDrawerFragmentViewModel as a ViewModel, so a request for
 * ViewModel receives it.
 */
package com.elrara.playground.ui.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditorViewModelModule {
    private EditorViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(EditorDrawerFragmentViewModel viewModel);
}

/*
 * Dagger module that binds RunCCppViewModel as ViewModel, so ViewModel requests in its component
 * receive that class.
 */
package com.elrara.playground.ui.editor.run;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class RunCCppViewModelModule {

    private RunCCppViewModelModule() {
        super();
    }

    @Binds
    public abstract ViewModel bindViewModel(com.elrara.playground.ui.editor.run.RunCCppViewModel viewModel);
}

package com.aldario.galvotro.ui.module;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

// This class tells Dagger to provide ModuleViewModel as a ViewModel.
@dagger.Module
public abstract class ModuleViewModelModule {
    private ModuleViewModelModule() {}

    /**
     * Binds ModuleViewModel under the ViewModel type; Dagger generates the implementation, so the
     * method has no body.
     */
    @Binds
    public abstract ViewModel bindViewModel(ModuleViewModel viewModel);
}

/*
 * Lets the graph supply ModuleInstallViewModel wherever this binding asks for a ViewModel, with no
 * wrapper code needed.
 */
package com.aldario.galvotro.dynamicmodule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the module install view model to the view model base type for the injection graph.
 */
@dagger.Module
public abstract class ModuleInstallViewModelModule {
    private ModuleInstallViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindModuleInstallViewModel(ModuleInstallViewModel viewModel);
}

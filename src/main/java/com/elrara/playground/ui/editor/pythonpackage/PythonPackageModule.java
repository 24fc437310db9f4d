/*
 * Dagger module that binds PythonPackageViewModel to ViewModel, so a request for a ViewModel from
 * this module's component is met by that class.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PythonPackageModule {
    private PythonPackageModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(PythonPackageViewModel pythonPackageViewModel);
}

package com.elrara.playground.ui.editor.pythonpackage;

import androidx.lifecycle.k1_2;

import dagger.Binds;

/**
 * Binds the package view model so it can be requested under its base type.
 */
@dagger.Module
public abstract class PythonPackageModule {
    private PythonPackageModule() {
    }

    @Binds
    public abstract k1_2 bindViewModel(PythonPackageViewModel pythonPackageViewModel);
}

/*
 * Provides the String key naming PythonPackageViewModel; the literal must follow that class if it
 * is renamed or moved, since nothing checks it.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import dagger.Provides;

@dagger.Module
public final class PythonPackageKeyModule {
    private PythonPackageKeyModule() {
    }

    @Provides
    public static String providePythonPackageViewModelKey() {
        // The map key is the view model's fully qualified class name.
        return "com.elrara.playground.ui.editor.pythonpackage.PythonPackageViewModel";
    }
}

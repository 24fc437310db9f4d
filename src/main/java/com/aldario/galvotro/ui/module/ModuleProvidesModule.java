/*
 * Dagger module with one static provider that returns a fixed string; the private constructor
 * prevents instances.
 */
package com.aldario.galvotro.ui.module;

import dagger.Provides;

// Provides the class name of ModuleViewModel.
@dagger.Module
public final class ModuleProvidesModule {
    private ModuleProvidesModule() {}

    @Provides
    public static String provideViewModelClassName() {
        return "com.aldario.galvotro.ui.module.ModuleViewModel";
    }
}

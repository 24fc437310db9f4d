/*
 * Provides the module install view model's class name as a plain string, which the key provider
 * reads.
 */
package com.aldario.galvotro.dynamicmodule;

import dagger.Provides;

/**
 * Supplies the fully qualified class name used to key the module install view model in the map of
 * view models.
 */
@dagger.Module
public final class ModuleInstallViewModelKeyModule {
    private ModuleInstallViewModelKeyModule() {
    }

    @Provides
    public static String provideModuleInstallViewModelKey() {
        // A rename of the view model class has to be mirrored here, because nothing links this
        // text to the class itself.
        return "com.aldario.galvotro.dynamicmodule.ModuleInstallViewModel";
    }
}

/*
 * Exposes that class-name string as a javax.inject Provider: get delegates to the static
 * viewModelKey, which calls the module method directly, so each call returns the same literal.
 */
package com.aldario.galvotro.ui.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleViewModelKeyProvider implements Provider<String> {
    public static String viewModelKey() {
        // the class name provided by ModuleProvidesModule, checked through Preconditions.checkNotNullFromProvides
        return Preconditions.checkNotNullFromProvides(ModuleProvidesModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}

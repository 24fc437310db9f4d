/*
 * Exposes the module install view model key as an injectable Provider of String, going through the
 * key module's static method on every get.
 */
package com.aldario.galvotro.dynamicmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider that provides the key for the module install view model.
 */
public final class ViewModelKeyProvider implements Provider<String> {
    public static String provideViewModelKeyValue() {
        // Fails with an error if the key module ever returns null.
        return Preconditions.checkNotNullFromProvides(ModuleInstallViewModelKeyModule.provideModuleInstallViewModelKey());
    }

    @Override
    public String get() {
        return provideViewModelKeyValue();
    }
}

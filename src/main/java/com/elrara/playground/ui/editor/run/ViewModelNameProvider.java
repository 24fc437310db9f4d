package com.elrara.playground.ui.editor.run;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the ViewModel name; each get() returns the same constant string.
 */
public final class ViewModelNameProvider implements Provider<java.lang.String> {

    public static java.lang.String provideViewModelName() {
        // Fails fast if the provides method ever returns null.
        return Preconditions.checkNotNullFromProvides(RunCCppViewModelNameModule.provideViewModelName());
    }

    @java.lang.Override()
    public java.lang.String get() {
        return provideViewModelName();
    }
}

/*
 * Dagger provider that returns the view model name string taken from RunCCppViewModelNameModule.
 */
package com.elrara.playground.ui.editor.run;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelNameProvider implements Provider<String> {

    public static String provideViewModelName() {
        // checkNotNullFromProvides throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(RunCCppViewModelNameModule.provideViewModelName());
    }

    @Override
    public String get() {
        return provideViewModelName();
    }
}

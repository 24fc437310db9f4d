/*
 * Dagger module that supplies an unqualified String: the fully qualified class name of
 * RunCCppViewModel.
 */
package com.elrara.playground.ui.editor.run;

import dagger.Provides;

@dagger.Module
public final class RunCCppViewModelNameModule {

    private RunCCppViewModelNameModule() {
        super();
    }

    @Provides
    public static String provideViewModelName() {
        return "com.elrara.playground.ui.editor.run.RunCCppViewModel";
    }
}

/*
 * Dagger module providing the fully qualified GitSheetDialogViewModel class name as a String; its
 * private constructor prevents instantiation.
 */
package com.elrara.playground.ui.editor.dialog;

import dagger.Provides;

@dagger.Module
public final class GitSheetDialogViewModelKeyModule {
    private GitSheetDialogViewModelKeyModule() {
    }

    @Provides
    public static String provideGitSheetDialogViewModelKey() {
        return "com.elrara.playground.ui.editor.dialog.GitSheetDialogViewModel";
    }
}

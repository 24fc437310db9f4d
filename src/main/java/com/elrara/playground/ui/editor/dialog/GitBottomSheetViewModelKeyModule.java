/*
 * Dagger module providing the fully qualified GitBottomSheetViewModel class name as a String; its
 * private constructor prevents instantiation.
 */
package com.elrara.playground.ui.editor.dialog;

import dagger.Provides;

@dagger.Module
public final class GitBottomSheetViewModelKeyModule {
    private GitBottomSheetViewModelKeyModule() {
    }

    @Provides
    public static String provideGitBottomSheetViewModelKey() {
        return "com.elrara.playground.ui.editor.dialog.GitBottomSheetViewModel";
    }
}

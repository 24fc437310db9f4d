/*
 * Dagger @Binds module exposing an injected GitBottomSheetViewModel under the ViewModel type; it
 * is never instantiated.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class GitBottomSheetViewModelModule {
    private GitBottomSheetViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindGitBottomSheetViewModel(GitBottomSheetViewModel viewModel);
}

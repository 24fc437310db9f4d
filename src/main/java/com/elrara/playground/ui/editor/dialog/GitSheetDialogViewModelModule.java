/*
 * Dagger @Binds module exposing an injected GitSheetDialogViewModel under the ViewModel type; it
 * is never instantiated.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class GitSheetDialogViewModelModule {
    private GitSheetDialogViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindGitSheetDialogViewModel(GitSheetDialogViewModel viewModel);
}

/*
 * Binds EditorHelpViewModel as a ViewModel; with only a private constructor, this class is never
 * instantiated.
 */
package com.elrara.playground.ui.editor.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class EditorHelpViewModelModule {
    private EditorHelpViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindEditorHelpViewModel(EditorHelpViewModel viewModel);
}

package com.elrara.playground.ui.editor.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GitSheetDialogViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return keyForGitSheetDialogViewModel();
  }

  public static String keyForGitSheetDialogViewModel() {
    // Passes the module key through Preconditions.checkNotNullFromProvides. The Provider and the static method share this single
    // source.
    return Preconditions.checkNotNullFromProvides(GitSheetDialogViewModelKeyModule.provideGitSheetDialogViewModelKey());
  }
}

package com.elrara.playground.ui.editor.dialog;

import aq.b_2;

import javax.inject.Provider;

public final class GitSheetDialogViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return keyForGitSheetDialogViewModel();
  }

  public static String keyForGitSheetDialogViewModel() {
    // Passes the module key through b_2.c. The Provider and the static method share this single
    // source.
    return b_2.c(GitSheetDialogViewModelKeyModule.provideGitSheetDialogViewModelKey());
  }
}

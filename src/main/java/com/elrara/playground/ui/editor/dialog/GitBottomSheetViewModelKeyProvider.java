package com.elrara.playground.ui.editor.dialog;

import aq.b_2;

import javax.inject.Provider;

public final class GitBottomSheetViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return keyForGitBottomSheetViewModel();
  }

  public static String keyForGitBottomSheetViewModel() {
    // Wraps the key through b_2.c before handing it out. Both get and the static accessor return
    // this same value.
    return b_2.c(GitBottomSheetViewModelKeyModule.provideGitBottomSheetViewModelKey());
  }
}

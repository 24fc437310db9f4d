package com.elrara.playground.ui.editor.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GitBottomSheetViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return keyForGitBottomSheetViewModel();
  }

  public static String keyForGitBottomSheetViewModel() {
    // Wraps the key through Preconditions.checkNotNullFromProvides before handing it out. Both get and the static accessor return
    // this same value.
    return Preconditions.checkNotNullFromProvides(GitBottomSheetViewModelKeyModule.provideGitBottomSheetViewModelKey());
  }
}

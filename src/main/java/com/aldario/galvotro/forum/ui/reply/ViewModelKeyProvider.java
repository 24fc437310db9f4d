package com.aldario.galvotro.forum.ui.reply;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return computeViewModelKey();
  }

  /**
   * Passes the module's key through Preconditions.checkNotNullFromProvides before returning it, so get() and direct callers receive
   * the same value.
   */
  public static String computeViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PostDetailsViewModelKeyModule.provideViewModelKey());
  }
}

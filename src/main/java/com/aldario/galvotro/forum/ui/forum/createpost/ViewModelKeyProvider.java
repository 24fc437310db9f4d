/*
 * Provider that returns the key string from ViewModelKeyModule and throws if the module method
 * returns null.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ViewModelKeyModule.provideViewModelKey());
  }
}

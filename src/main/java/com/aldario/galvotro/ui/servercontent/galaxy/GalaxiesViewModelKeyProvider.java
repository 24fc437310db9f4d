/*
 * Wraps the module's key String as a javax.inject Provider; get and the static resolveKey return
 * the same value.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import javax.inject.Provider;

public final class GalaxiesViewModelKeyProvider implements Provider<String>  {
  public static String resolveKey() {
    // Throws if the @Provides method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(GalaxiesViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return resolveKey();
  }
}

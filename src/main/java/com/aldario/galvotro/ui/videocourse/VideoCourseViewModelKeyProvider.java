/*
 * Provider returning the module's ViewModel key string; checkNotNullFromProvides throws if that
 * method returns null, so get never yields null.
 */
package com.aldario.galvotro.ui.videocourse;

import javax.inject.Provider;

public final class VideoCourseViewModelKeyProvider implements Provider {
   public static String resolveViewModelKey() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(VideoCourseViewModelKeyModule.provideViewModelKey());
   }

   @Override
   public String get() {
      return resolveViewModelKey();
   }
}

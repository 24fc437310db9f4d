/*
 * Dagger module that provides the fully qualified VideoCourseViewModel class name as a String; its
 * private constructor blocks instantiation.
 */
package com.aldario.galvotro.ui.videocourse;

import dagger.Module;
import dagger.Provides;

@Module
public final class VideoCourseViewModelKeyModule {
   private VideoCourseViewModelKeyModule() {
   }

   @Provides
   public static String provideViewModelKey() {
      return "com.aldario.galvotro.ui.videocourse.VideoCourseViewModel";
   }
}

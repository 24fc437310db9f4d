/*
 * Dagger module providing the fully qualified class name of CourseSwitchViewModel as a String
 * binding.
 */
package com.aldario.galvotro.ui.universe;

import dagger.Provides;

@dagger.Module
public final class ViewModelClassNameModule {
   private ViewModelClassNameModule() {
   }

   @Provides
   public static String provideViewModelClassName() {
      return "com.aldario.galvotro.ui.universe.CourseSwitchViewModel";
   }
}

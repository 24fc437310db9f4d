/*
 * Dagger module that supplies the fully qualified SubSlidesViewModel class name as a String
 * binding, used as the view model key.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

import dagger.Provides;

@dagger.Module
public final class ViewModelKeyModule {
   private ViewModelKeyModule() {
   }

   @Provides
   public static String provideViewModelKey() {
      return "com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesViewModel";
   }
}

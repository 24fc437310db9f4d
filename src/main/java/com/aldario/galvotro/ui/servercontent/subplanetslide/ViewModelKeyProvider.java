package com.aldario.galvotro.ui.servercontent.subplanetslide;

import javax.inject.Provider;

/**
 * Provider returning the view model key from the module after its non-null check.
 */
public final class ViewModelKeyProvider implements Provider {
   @Override
   public String get() {
      return getViewModelKey();
   }

   public static String getViewModelKey() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelKeyModule.provideViewModelKey());
   }
}

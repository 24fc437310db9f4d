package com.aldario.galvotro.ui.servercontent.subplanetslide;

import javax.inject.Provider;

/**
 * Provider returning the view model key from the module after passing it through aq.b_2.c.
 */
public final class ViewModelKeyProvider implements Provider {
   @Override
   public String get() {
      return getViewModelKey();
   }

   public static String getViewModelKey() {
      return aq.b_2.c(ViewModelKeyModule.provideViewModelKey());
   }
}

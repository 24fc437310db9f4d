/*
 * Provider returning the CourseSwitchViewModel class name from ViewModelClassNameModule. It is
 * checked to be non-null, as a @Provides result must be.
 */
package com.aldario.galvotro.ui.universe;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelClassNameProvider implements Provider {
   public static String resolveViewModelClassName() {
      return Preconditions.checkNotNullFromProvides(ViewModelClassNameModule.provideViewModelClassName());
   }

   @Override
   public String get() {
      return resolveViewModelClassName();
   }
}

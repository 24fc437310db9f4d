/*
 * Dagger module binding CourseSwitchViewModel to the ViewModel type, so it can be requested as a
 * plain ViewModel.
 */
package com.aldario.galvotro.ui.universe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CourseSwitchViewModelModule {
   private CourseSwitchViewModelModule() {
   }

   @Binds
   public abstract ViewModel bindViewModel(CourseSwitchViewModel viewModel);
}

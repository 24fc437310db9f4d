/*
 * Dagger module that binds SubSlidesViewModel as the implementation whenever its component is
 * asked for a ViewModel.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SubSlidesViewModelModule {
   private SubSlidesViewModelModule() {
   }

   @Binds
   public abstract ViewModel bindViewModel(SubSlidesViewModel viewModel);
}

/*
 * Binds GalaxiesViewModel to the ViewModel type, so Dagger supplies it wherever this module's
 * ViewModel is requested.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class GalaxiesViewModelModule  {
  private GalaxiesViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(GalaxiesViewModel viewModel);
}

/*
 * Dagger module that binds PublicProfileViewModel to ViewModel, so requests for the ViewModel type
 * get this implementation.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublicProfileViewModelModule {
  private PublicProfileViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindPublicProfileViewModel(
      PublicProfileViewModel viewModel);
}

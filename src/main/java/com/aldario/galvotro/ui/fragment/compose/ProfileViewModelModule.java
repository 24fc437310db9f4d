/*
 * Tells Dagger to satisfy a ViewModel binding with the injected ProfileViewModel instance.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfileViewModelModule {
  private ProfileViewModelModule() {
  }

  @Binds
  public abstract ViewModel binds(ProfileViewModel vm);
}

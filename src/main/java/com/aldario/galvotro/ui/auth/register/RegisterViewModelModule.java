/*
 * Binds RegisterViewModel as the implementation Dagger supplies when this module's ViewModel
 * binding is requested.
 */
package com.aldario.galvotro.ui.auth.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterViewModelModule {

  private RegisterViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(final RegisterViewModel viewModel);
}

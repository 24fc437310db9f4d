/*
 * Dagger module binding HomeViewModel as the implementation injected where this ViewModel binding
 * is requested.
 */
package com.aldario.galvotro.ui.home.ballast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeViewModelModule {

  private HomeViewModelModule() {}

  @Binds
  public abstract ViewModel bindHomeViewModel(HomeViewModel impl);
}

/*
 * Binds GemChartViewModel to the ViewModel type, so requests for a ViewModel receive the injected
 * instance.
 */
package com.aldario.galvotro.ui.activity.gemchart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GemChartViewModelModule {
  private GemChartViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(GemChartViewModel vm);
}

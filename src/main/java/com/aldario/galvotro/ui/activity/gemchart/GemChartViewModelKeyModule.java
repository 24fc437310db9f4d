/*
 * Supplies GemChartViewModel's fully qualified class name as a String, which
 * GemChartViewModelKeyProvider returns as its key.
 */
package com.aldario.galvotro.ui.activity.gemchart;

import dagger.Module;
import dagger.Provides;

@Module
public final class GemChartViewModelKeyModule {
  private GemChartViewModelKeyModule() {
  }

  @Provides
  public static String provideViewModelClassName() {
    return "com.aldario.galvotro.ui.activity.gemchart.GemChartViewModel";
  }
}

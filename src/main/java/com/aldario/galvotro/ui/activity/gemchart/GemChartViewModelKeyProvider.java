/*
 * Returns the class-name key from GemChartViewModelKeyModule on each get, throwing
 * NullPointerException if that method returns null.
 */
package com.aldario.galvotro.ui.activity.gemchart;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GemChartViewModelKeyProvider implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNull(GemChartViewModelKeyModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}

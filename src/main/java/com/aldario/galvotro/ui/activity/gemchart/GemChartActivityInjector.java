/*
 * Declares the call GemChartBaseActivity makes on its component to fill a GemChartActivity's
 * fields.
 */
package com.aldario.galvotro.ui.activity.gemchart;

public interface GemChartActivityInjector {
  void injectGemChartActivity(GemChartActivity unsafeActivity);
}

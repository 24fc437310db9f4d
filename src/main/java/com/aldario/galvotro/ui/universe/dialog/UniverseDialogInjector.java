/*
 * Injection hook that InjectableDialogFragment's generated component must implement.
 */
package com.aldario.galvotro.ui.universe.dialog;

public interface UniverseDialogInjector {
  void injectUniverseDialog(UniversePortalDialog universeDialog);
}

/*
 * Injection hook that InjectableFragment's generated component must implement.
 */
package com.aldario.galvotro.ui.universe.regular;

public interface UniverseFragmentInjector {
  void injectUniverseFragment(UniverseFragment universeFragment);
}

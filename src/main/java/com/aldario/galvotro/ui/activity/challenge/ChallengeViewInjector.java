/*
 * The component type BaseCongratsActivity casts to before it injects Chellenge_Congrats.
 */
package com.aldario.galvotro.ui.activity.challenge;

public interface ChallengeViewInjector {
  /**
   * Hilt calls this for the challenge result screen; it has no injected fields.
   */
  void injectChellenge_Congrats(Chellenge_Congrats unsafeActivity);
}

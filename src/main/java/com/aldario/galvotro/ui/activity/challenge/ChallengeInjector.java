/*
 * The component type BaseChallengeActivity casts to when injecting ChallengeActivity.
 */
package com.aldario.galvotro.ui.activity.challenge;

public interface ChallengeInjector {
  /**
   * Hilt calls this to set the injected fields on the activity.
   */
  void injectChallengeActivity(ChallengeActivity unsafeActivity);
}

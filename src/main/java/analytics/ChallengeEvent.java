/*
 * Challenge actions, logged by EventLogger as challenge_activity_ followed by the constant name.
 */
package analytics;

public enum ChallengeEvent {
  EXPLANATION_BECOME_PREMIUM, EXPLANATION_WATCH_ADS, HINT_BECOME_PREMIUM, HINT_WATCH_ADS
}

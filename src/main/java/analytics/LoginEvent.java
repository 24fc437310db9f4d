/*
 * Login flow constants, from START and FINISHED to its outcomes and retake.
 */
package analytics;

public enum LoginEvent {
  START, FINISHED, PASSED, FAILED, WATCH_ADS, SPENT_GEM, RETAKE_CLICK
}

/*
 * The cert exam steps that get logged: start, pass, fail, retake click, gem spend and ad watch.
 */
package analytics;

/**
 * Logged with the "cert_exam_" prefix; constant names form the event names.
 */
public enum CertExamEvent {
  START, PASSED, FAILED, RETAKE_CLICK, SPENT_GEM, WATCH_ADS
}

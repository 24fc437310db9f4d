/*
 * Content slide actions, logged as content_slide_ plus the constant name.
 */
package analytics;

public enum ContentSlideEvent {
  PREMIUM_OPEN, PREMIUM_COMPLETED, LIVE_SUPPORT_CLICKED, MARK_AS_REVISION
}

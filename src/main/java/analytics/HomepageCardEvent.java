/*
 * Homepage card actions, logged by EventLogger under the hspc_ prefix.
 */
package analytics;

public enum HomepageCardEvent {
  REGISTER_BUTTON_CLICKED, PROFILE_CARD_CLICKED, PORTAL_CARD_CLICKED, STEP_CLICKED
}

/*
 * Main screen actions, logged as main_activity_ plus the constant name.
 */
package analytics;

public enum MainActivityEvent {
  TRY_IT, PLAYGROUND, FORUM, PROFILE, SETTINGS, DAILY_REWARD, PLANET_OPEN_ADS, GEM_COUNT
}

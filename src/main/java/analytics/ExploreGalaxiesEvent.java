/*
 * Unlock choices on the explore galaxies screen, logged with the explore_galaxies_ prefix.
 */
package analytics;

public enum ExploreGalaxiesEvent {
  UNLOCK_BECOME_PREMIUM, UNLOCK_WATCH_ADS
}

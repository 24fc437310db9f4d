/*
 * Universe actions, logged as universe_ plus the constant name.
 */
package analytics;

public enum UniverseEvent {
  SWITCH_UNIVERSE, UNLOCK_BECOME_PREMIUM
}

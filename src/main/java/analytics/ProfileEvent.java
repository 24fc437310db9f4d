/*
 * Profile screen actions, logged by EventLogger as profile_ followed by the constant name, e.g.
 * profile_BOOKMARK.
 */
package analytics;

public enum ProfileEvent {
  EDIT_NAME,
  EDIT_PROFILE_PICTURE,
  FOLLOWERS,
  BLOCKED,
  GALAXIES,
  ACHIEVEMENTS,
  MY_CONCEPTS,
  BOOKMARK,
  GLOBAL_RANK,
  QUESTION_ANSWER_ACCURACY,
  SOCIAL_INDEX,
  DAILY_LEARNING_REWARDS,
  SETTINGS,
  LEADER_BOARD_CLICKED,
  LIVE_SUPPORT_CLICKED
}

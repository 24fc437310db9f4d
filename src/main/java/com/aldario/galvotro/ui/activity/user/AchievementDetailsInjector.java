/*
 * Declares the single method that injects an AchievementDetails instance.
 */
package com.aldario.galvotro.ui.activity.user;

public interface AchievementDetailsInjector {
  void injectAchievementDetails(AchievementDetails achievementDetails);
}

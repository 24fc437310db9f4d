/*
 * Contract used by AchievementPageBaseActivity.inject() to fill an AchievementPage's dependencies.
 */
package com.aldario.galvotro.ui.activity.user.Achievement;

public interface AchievementPageInjector {
    void inject(AchievementPage achievementPage);
}

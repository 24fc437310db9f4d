/*
 * Dagger module that supplies AchievementViewModel's fully qualified class name as a String; the
 * private constructor blocks instances.
 */
package com.aldario.galvotro.ui.activity.user.Achievement;

import dagger.Module;
import dagger.Provides;

@Module
public final class AchievementViewModelKeyModule {
    @Provides
    public static String provideViewModelKey() {
        return "com.aldario.galvotro.ui.activity.user.Achievement.AchievementViewModel";
    }

    private AchievementViewModelKeyModule() {
    }
}

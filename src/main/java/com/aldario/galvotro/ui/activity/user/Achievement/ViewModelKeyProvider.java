/*
 * Provider for AchievementViewModel's key string; get() delegates to getViewModelKey(), which
 * rejects a null value from the module.
 */
package com.aldario.galvotro.ui.activity.user.Achievement;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider<String> {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AchievementViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}

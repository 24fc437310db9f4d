/*
 * Fills ExploreGalaxyActivity's gem history DAO and preference manager by writing its fields
 * directly, so those fields must stay non-private and in this package. Each static method sets one
 * field without any check, so a null argument is stored as is.
 */
package com.aldario.galvotro.ui.activity.others;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

public final class ExploreGalaxyActivity_MembersInjector implements MembersInjector<ExploreGalaxyActivity> {
    /**
     * Does nothing itself, so the static inject methods must be called to fill the fields.
     */
    @Override
    public void injectMembers(ExploreGalaxyActivity instance) {
        // Fields are injected through the static methods below.
    }

    public static void injectGemHistoryDao(ExploreGalaxyActivity instance, GemHistoryDao gemHistoryDao) {
        instance.gemHistoryDao = gemHistoryDao;
    }

    public static void injectPrefManager(ExploreGalaxyActivity instance, PrefManager prefManager) {
        instance.prefManager = prefManager;
    }
}

/*
 * Sets the GemHistoryDao and PrefManager fields of MileStoneCongrats through two static setters
 * that write the fields directly. injectMembers itself leaves the instance unchanged.
 */
package com.aldario.galvotro.ui.activity.others;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

public final class MileStoneCongratsMembersInjector implements MembersInjector<MileStoneCongrats> {
    /**
     * Does nothing itself; the component calls the static inject methods below.
     */
    @Override
    public void injectMembers(MileStoneCongrats instance) {
    }

    /**
     * Assigns the value as given, without a null check, so a null dao becomes the field's value.
     */
    public static void injectDao(MileStoneCongrats mileStoneCongrats, GemHistoryDao gemHistoryDao) {
        mileStoneCongrats.gemHistoryDao = gemHistoryDao;
    }

    public static void injectPrefManager(MileStoneCongrats mileStoneCongrats, PrefManager prefManager) {
        mileStoneCongrats.prefManager = prefManager;
    }
}

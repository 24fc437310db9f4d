/*
 * Fills Watch_An_Ad's progress repository, preference manager and gem history DAO by assigning its
 * fields directly, so those @Inject fields must stay non-private and in this package. Each method
 * sets one field without checks, so a null argument is stored as is.
 */
package com.aldario.galvotro.ui.activity.others;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import app.progress.ProgressRepository;

public final class Watch_An_Ad_MembersInjector implements MembersInjector<Watch_An_Ad> {
    /**
     * Does nothing itself, so the static inject methods must be called to fill the fields.
     */
    @Override
    public void injectMembers(Watch_An_Ad instance) {
        // Fields are injected through the static methods below.
    }

    /**
     * The parameter's name matches the field it fills, which holds a ProgressRepository.
     */
    public static void injectUserRepository(Watch_An_Ad instance, ProgressRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectPrefManager(Watch_An_Ad instance, PrefManager prefManager) {
        instance.prefManager = prefManager;
    }

    public static void injectGemHistoryDao(Watch_An_Ad instance, GemHistoryDao gemHistoryDao) {
        instance.gemHistoryDao = gemHistoryDao;
    }
}

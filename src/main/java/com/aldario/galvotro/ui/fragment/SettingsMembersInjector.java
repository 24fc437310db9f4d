/*
 * A Dagger members-injector for Settings whose static methods each write one dependency straight
 * into a Settings field. The component calls these methods one by one, so the fields must be
 * reachable from this package.
 */
package com.aldario.galvotro.ui.fragment;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import app.progress.ProgressRepository;

import dagger.MembersInjector;

public final class SettingsMembersInjector implements MembersInjector<Settings> {
    /**
     * Does nothing itself; the component calls the static inject methods below.
     */
    @Override
    public void injectMembers(Settings instance) {
    }

    public static void injectGemHistoryDao(Settings settings, GemHistoryDao gemHistoryDao) {
        settings.gemHistoryDao = gemHistoryDao;
    }

    public static void injectPrefManager(Settings settings, PrefManager prefManager) {
        settings.prefManager = prefManager;
    }

    /**
     * Despite its name, this method stores the ProgressRepository in the translationRepo field.
     */
    public static void injectDependency(Settings settings, ProgressRepository progressRepository) {
        settings.translationRepo = progressRepository;
    }
}

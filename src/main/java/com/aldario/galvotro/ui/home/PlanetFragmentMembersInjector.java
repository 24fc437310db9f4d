/*
 * Sets PlanetFragment's injected fields through one static method per field: the gem history DAO,
 * the preference manager and the progress repository. injectMembers itself leaves the instance
 * unchanged.
 */
package com.aldario.galvotro.ui.home;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import app.progress.ProgressRepository;

public final class PlanetFragmentMembersInjector implements MembersInjector<PlanetFragment> {
    /**
     * Does nothing itself; the component calls the static inject methods below.
     */
    @Override
    public void injectMembers(PlanetFragment instance) {
    }


    public static void injectGemHistoryDao(PlanetFragment instance, GemHistoryDao gemHistoryDao) {
        instance.historyDao = gemHistoryDao;
    }

    public static void injectPrefManager(PlanetFragment instance, PrefManager prefManager) {
        instance.pref = prefManager;
    }

    /**
     * Assigns the ProgressRepository to the fragment's dataManager field.
     */
    public static void injectNavigator(PlanetFragment instance, ProgressRepository repository) {
        instance.dataManager = repository;
    }
}

/*
 * Sets LeaderBoardPage's injected fields through one static helper per field. injectMembers itself
 * does nothing, so the fields are set only when these helpers are called.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import app.progress.ProgressRepository;

public final class LeaderBoardPageMembersInjector implements MembersInjector<LeaderBoardPage> {
    @Override
    public void injectMembers(LeaderBoardPage instance) {
        // Fields are injected through the static methods below.
    }


    public static void injectPrefManager(LeaderBoardPage instance, PrefManager prefManager) {
        instance.prefManager = prefManager;
    }

    public static void injectHelper(LeaderBoardPage instance, ProgressRepository helper) {
        // Despite the method's name, the argument is stored in the repository field.
        instance.repository = helper;
    }
}

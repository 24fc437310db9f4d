/*
 * Fills ChallengeActivity's two injected fields by direct assignment, so those fields must not be
 * private; injectMembers leaves them untouched.
 */
package com.aldario.galvotro.ui.activity.challenge;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

public final class ChallengeActivityMembersInjector implements MembersInjector<ChallengeActivity> {
  /**
   * Does nothing itself, so the static inject methods must be called to fill the fields.
   */
  @Override
  public void injectMembers(ChallengeActivity instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * Overwrites any previous value, and a null argument is stored as is; nothing checks it.
   */
  public static void injectHistoryDao(ChallengeActivity instance, GemHistoryDao historyDao) {
    instance.historyDao = historyDao;
  }

  public static void injectPrefManager(ChallengeActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}

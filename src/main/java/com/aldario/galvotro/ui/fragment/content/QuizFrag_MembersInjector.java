/*
 * Sets QuizFrag's prefManager and gemHistoryDao fields from two providers. injectMembers calls get
 * once on each provider per call and hands the result to the matching static setter, which writes
 * the field directly, so both fields must be visible from this package.
 */
package com.aldario.galvotro.ui.fragment.content;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFrag_MembersInjector implements MembersInjector<QuizFrag> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<GemHistoryDao> gemHistoryDaoProvider;

  public QuizFrag_MembersInjector(Provider<PrefManager> prefManagerProvider,
      Provider<GemHistoryDao> gemHistoryDaoProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.gemHistoryDaoProvider = gemHistoryDaoProvider;
  }

  public static MembersInjector<QuizFrag> create(Provider<PrefManager> prefManagerProvider,
      Provider<GemHistoryDao> gemHistoryDaoProvider) {
    return new QuizFrag_MembersInjector(prefManagerProvider, gemHistoryDaoProvider);
  }

  @Override
  public void injectMembers(QuizFrag instance) {
    // prefManager is set before gemHistoryDao; if a provider's get throws, the field after it
    // stays unset.
    injectPrefManager(instance, prefManagerProvider.get());
    injectGemHistoryDao(instance, gemHistoryDaoProvider.get());
  }

  public static void injectPrefManager(QuizFrag instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectGemHistoryDao(QuizFrag instance, GemHistoryDao gemHistoryDao) {
    instance.gemHistoryDao = gemHistoryDao;
  }
}

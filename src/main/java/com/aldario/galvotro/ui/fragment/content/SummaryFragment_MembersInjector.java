/*
 * Sets SummaryFragment's gemHistoryDao and prefManager fields from two providers. injectMembers
 * calls get once on each provider per call and passes the result to a static setter that assigns
 * the field directly, so both fields must be reachable from this package.
 */
package com.aldario.galvotro.ui.fragment.content;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<GemHistoryDao> gemHistoryDaoProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public SummaryFragment_MembersInjector(Provider<GemHistoryDao> gemHistoryDaoProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.gemHistoryDaoProvider = gemHistoryDaoProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<SummaryFragment> create(Provider<GemHistoryDao> gemHistoryDaoProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new SummaryFragment_MembersInjector(gemHistoryDaoProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // gemHistoryDao is assigned first, then prefManager; a provider that throws leaves the later
    // field unset.
    injectGemHistoryDao(instance, gemHistoryDaoProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds an instance can set this one field without a provider.
   */
  public static void injectGemHistoryDao(SummaryFragment instance, GemHistoryDao gemHistoryDao) {
    instance.gemHistoryDao = gemHistoryDao;
  }

  public static void injectPrefManager(SummaryFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}

/*
 * Fills TakeawayFragment's gemHistoryDao and prefManager fields from two providers. Each
 * injectMembers call takes one value from each provider and passes it to a static setter that
 * writes the field directly, which requires both fields to be accessible within this package.
 */
package com.aldario.galvotro.ui.fragment.content;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayFragment_MembersInjector implements MembersInjector<TakeawayFragment> {
  private final Provider<GemHistoryDao> gemHistoryDaoProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public TakeawayFragment_MembersInjector(Provider<GemHistoryDao> gemHistoryDaoProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.gemHistoryDaoProvider = gemHistoryDaoProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<TakeawayFragment> create(
      Provider<GemHistoryDao> gemHistoryDaoProvider, Provider<PrefManager> prefManagerProvider) {
    return new TakeawayFragment_MembersInjector(gemHistoryDaoProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(TakeawayFragment instance) {
    // The DAO is set before the preference manager; if either provider throws, any field after it
    // keeps its previous value.
    injectGemHistoryDao(instance, gemHistoryDaoProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Static, so the field can be set from an existing value without going through a provider.
   */
  public static void injectGemHistoryDao(TakeawayFragment instance, GemHistoryDao gemHistoryDao) {
    instance.gemHistoryDao = gemHistoryDao;
  }

  public static void injectPrefManager(TakeawayFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}

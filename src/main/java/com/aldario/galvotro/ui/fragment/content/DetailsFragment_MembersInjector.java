/*
 * Fills DetailsFragment's injected fields from Dagger providers. injectMembers pulls a
 * GemHistoryDao and then a PrefManager, and assigns each one through a static setter. Callers can
 * also use a setter on its own to set a single field.
 */
package com.aldario.galvotro.ui.fragment.content;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<GemHistoryDao> gemHistoryDaoProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public DetailsFragment_MembersInjector(Provider<GemHistoryDao> gemHistoryDaoProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.gemHistoryDaoProvider = gemHistoryDaoProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<GemHistoryDao> gemHistoryDaoProvider, Provider<PrefManager> prefManagerProvider) {
    return new DetailsFragment_MembersInjector(gemHistoryDaoProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // Each call asks the providers again, so injecting twice reassigns both fields with whatever
    // the providers return at that moment.
    injectGemHistoryDao(instance, gemHistoryDaoProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  // Writes the field directly with no null check, so DetailsFragment's gemHistoryDao field must
  // not be private.
  public static void injectGemHistoryDao(DetailsFragment instance, GemHistoryDao gemHistoryDao) {
    instance.gemHistoryDao = gemHistoryDao;
  }

  // Plain field assignment; whatever is passed, including null, replaces the current PrefManager.
  public static void injectPrefManager(DetailsFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}

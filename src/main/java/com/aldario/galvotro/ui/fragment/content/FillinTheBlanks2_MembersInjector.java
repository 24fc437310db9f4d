/*
 * Fills FillinTheBlanks2's injected fields from Dagger providers. injectMembers pulls a
 * PrefManager first and then a GemHistoryDao, and stores each through a static setter. Callers can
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
public final class FillinTheBlanks2_MembersInjector implements MembersInjector<FillinTheBlanks2> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<GemHistoryDao> gemHistoryDaoProvider;

  public FillinTheBlanks2_MembersInjector(Provider<PrefManager> prefManagerProvider,
      Provider<GemHistoryDao> gemHistoryDaoProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.gemHistoryDaoProvider = gemHistoryDaoProvider;
  }

  public static MembersInjector<FillinTheBlanks2> create(Provider<PrefManager> prefManagerProvider,
      Provider<GemHistoryDao> gemHistoryDaoProvider) {
    return new FillinTheBlanks2_MembersInjector(prefManagerProvider, gemHistoryDaoProvider);
  }

  @Override
  public void injectMembers(FillinTheBlanks2 instance) {
    // The PrefManager is resolved before the GemHistoryDao. Providers are asked on every call, so
    // a second injection replaces both fields.
    injectPrefManager(instance, prefManagerProvider.get());
    injectGemHistoryDao(instance, gemHistoryDaoProvider.get());
  }

  // Direct field write with no null check, so FillinTheBlanks2's prefManager field must not be
  // private.
  public static void injectPrefManager(FillinTheBlanks2 instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  // Replaces the stored GemHistoryDao with whatever is passed, including null.
  public static void injectGemHistoryDao(FillinTheBlanks2 instance,
      GemHistoryDao gemHistoryDao) {
    instance.gemHistoryDao = gemHistoryDao;
  }
}

/*
 * Dagger members injector for SearchActivity. injectMembers takes a PrefManager from the provider
 * on each call and hands it to the static injectPrefManager, which writes the activity's
 * prefManager field directly.
 */
package com.aldario.galvotro.viewpager;

import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<PrefManager> prefManagerProvider;

  public SearchActivity_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPrefManager(SearchActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}

/*
 * Fills FillintheblanksMath's one injected field, a PrefManager, from a Dagger provider.
 * injectMembers resolves the provider and passes the result to the static setter.
 */
package com.aldario.galvotro.ui.fragment.content;

import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FillintheblanksMath_MembersInjector implements MembersInjector<FillintheblanksMath> {
  private final Provider<PrefManager> prefManagerProvider;

  public FillintheblanksMath_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<FillintheblanksMath> create(
      Provider<PrefManager> prefManagerProvider) {
    return new FillintheblanksMath_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(FillintheblanksMath instance) {
    // The provider is asked anew on each call, so repeated injection replaces the stored
    // PrefManager.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPrefManager(FillintheblanksMath instance, PrefManager prefManager) {
    // Plain assignment with no null check, so the prefManager field must not be private.
    instance.prefManager = prefManager;
  }
}

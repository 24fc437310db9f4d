/*
 * Fills FillinTheBlanksCondition's one injected field, a PrefManager, from a Dagger provider.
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
public final class FillinTheBlanksCondition_MembersInjector implements MembersInjector<FillinTheBlanksCondition> {
  private final Provider<PrefManager> prefManagerProvider;

  public FillinTheBlanksCondition_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<FillinTheBlanksCondition> create(
      Provider<PrefManager> prefManagerProvider) {
    return new FillinTheBlanksCondition_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(FillinTheBlanksCondition instance) {
    // The provider is asked on every call, so repeated injection overwrites the field with the
    // provider's current result.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPrefManager(FillinTheBlanksCondition instance, PrefManager prefManager) {
    // Direct field write with no null check, so the prefManager field must not be private.
    instance.prefManager = prefManager;
  }
}

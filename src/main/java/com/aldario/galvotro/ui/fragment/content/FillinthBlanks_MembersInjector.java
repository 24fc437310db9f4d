/*
 * Fills FillinthBlanks's one injected field, a PrefManager, from a Dagger provider. injectMembers
 * resolves the provider and hands the result to the static setter.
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
public final class FillinthBlanks_MembersInjector implements MembersInjector<FillinthBlanks> {
  private final Provider<PrefManager> prefManagerProvider;

  public FillinthBlanks_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<FillinthBlanks> create(Provider<PrefManager> prefManagerProvider) {
    return new FillinthBlanks_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(FillinthBlanks instance) {
    // The provider is resolved on every call, so injecting again overwrites the field.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPrefManager(FillinthBlanks instance, PrefManager prefManager) {
    // Plain assignment with no null check, which requires a non-private prefManager field.
    instance.prefManager = prefManager;
  }
}

/*
 * Supplies RemoteConfigRepository instances through the javax.inject Provider interface. get()
 * resolves the PrefManager provider at call time and hands the result to newInstance, which calls
 * the constructor. create is a static shorthand for the constructor.
 */
package com.aldario.galvotro.data.source;

import com.aldario.galvotro.utils.PrefManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigRepository_Factory implements Provider<RemoteConfigRepository> {
  private final Provider<PrefManager> prefProvider;

  public RemoteConfigRepository_Factory(Provider<PrefManager> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Builds a new repository on each call; the factory keeps only the provider.
    return newInstance(prefProvider.get());
  }

  public static RemoteConfigRepository_Factory create(Provider<PrefManager> prefProvider) {
    return new RemoteConfigRepository_Factory(prefProvider);
  }

  public static RemoteConfigRepository newInstance(PrefManager pref) {
    return new RemoteConfigRepository(pref);
  }
}

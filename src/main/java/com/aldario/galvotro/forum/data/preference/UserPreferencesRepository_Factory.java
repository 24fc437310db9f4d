/*
 * Builds UserPreferencesRepository objects for injection. get() reads the Context from the held
 * provider on each call, so each call yields a new repository; newInstance lets callers pass a
 * Context directly.
 */
package com.aldario.galvotro.forum.data.preference;

import android.content.Context;

import javax.inject.Provider;

public final class UserPreferencesRepository_Factory implements Provider<UserPreferencesRepository> {
  private final Provider<Context> contextProvider;

  public UserPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static UserPreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new UserPreferencesRepository_Factory(contextProvider);
  }

  public static UserPreferencesRepository newInstance(Context context) {
    return new UserPreferencesRepository(context);
  }
}

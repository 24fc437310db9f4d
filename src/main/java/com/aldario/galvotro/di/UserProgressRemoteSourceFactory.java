/*
 * Supplies a UserProgressRemoteSource from ContentModule without dependencies and rejects null;
 * each get() returns a newly built source.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.remote.UserProgressRemoteSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProgressRemoteSourceFactory implements Provider {
  @Override
  public UserProgressRemoteSource get() {
    return provideUserProgressRemoteSource();
  }

  public static UserProgressRemoteSource provideUserProgressRemoteSource() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideUserProgressRemoteSource());
  }
}

/*
 * Supplies a UserProgressLocalSource from ContentModule without dependencies and rejects null;
 * each get() returns a newly built source.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.disk.UserProgressLocalSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProgressLocalSourceFactory implements Provider {
  @Override
  public UserProgressLocalSource get() {
    return provideUserProgressLocalSource();
  }

  public static UserProgressLocalSource provideUserProgressLocalSource() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideUserProgressLocalSource());
  }
}

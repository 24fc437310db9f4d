/*
 * Supplies the RealmConfiguration from StoreModule and rejects null; each get() asks the module
 * again.
 */
package com.aldario.galvotro.di;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmFactory implements Provider {
  @Override
  public RealmConfiguration get() {
    return provideRealm();
  }

  public static RealmConfiguration provideRealm() {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.provideRealmConfig());
  }
}

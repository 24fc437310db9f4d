/*
 * Supplies an unscoped RemoteConfigRepository built from PrefManager, so each injection constructs
 * a new repository. Callers reach the provider method through INSTANCE because the constructor is
 * private.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.RemoteConfigRepository;
import com.aldario.galvotro.utils.PrefManager;

import dagger.Module;
import dagger.Provides;

@Module
public final class RemoteConfigModule {
    public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();

    private RemoteConfigModule() {}

    @Provides
    public final RemoteConfigRepository provideRemoteConfigRepository(
            PrefManager prefManager
    ) {
        return new RemoteConfigRepository(prefManager);
    }
}

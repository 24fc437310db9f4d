/*
 * Binds the default Firebase Remote Config instance into the graph as a singleton.
 */
package com.aldario.galvotro.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The Remote Config instance the configuration repository reads.
 */
@Module
public final class ConfigModule {
    public static final ConfigModule INSTANCE = new ConfigModule();

    private ConfigModule() {}

    @Provides
    @Singleton
    public final FirebaseRemoteConfig provideRemoteConfig() {
        // getInstance returns the instance of the default Firebase app, so that app must already
        // be initialized when this is first injected.
        return FirebaseRemoteConfig.getInstance();
    }
}

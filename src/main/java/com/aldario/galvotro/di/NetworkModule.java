/*
 * Puts two network clients into the graph. The GraphQL client comes from a shared holder, and the
 * compiler service is created by the Glot API factory from the CompilerApi interface.
 */
package com.aldario.galvotro.di;

import com.apollographql.apollo3.ApolloClient;
import com.aldario.galvotro.cppplayground.data.network.CompilerApi;

import app.data.ApolloClientProvider;
import app.github.source.GlotApiFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Network clients of the data layer that have no injectable constructor: the content GraphQL
 * client and the remote compiler service.
 */
@Module
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {}

    /**
     * The process-wide client with its normalized cache.
     */
    @Provides
    @Singleton
    public final ApolloClient provideApolloClient() {
        // Scoped as a singleton, so within its component the holder is asked only once.
        return ApolloClientProvider.getClient();
    }

    @Provides
    public final CompilerApi provideCompilerApi(GlotApiFactory glotApiFactory) {
        // Unscoped, so each injection calls createService again with the interface class.
        return glotApiFactory.createService(CompilerApi.class);
    }
}

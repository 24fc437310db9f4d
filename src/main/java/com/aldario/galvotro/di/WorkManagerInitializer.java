/*
 * Provides the WorkManager Configuration to the graph, built around the injected Hilt worker
 * factory.
 */
package com.aldario.galvotro.di;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import dagger.Module;
import dagger.Provides;

/**
 * The WorkManager configuration: workers are created by the Hilt worker factory, so those with
 * injected dependencies get them.
 */
@Module
public final class WorkManagerInitializer {
    public static final WorkManagerInitializer INSTANCE = new WorkManagerInitializer();

    private WorkManagerInitializer() {}

    @Provides
    public final Configuration provideWorkConfiguration(HiltWorkerFactory workerFactory) {
        // Only the worker factory is set, so every other setting keeps the builder's default.
        // Because the method is unscoped, a new Configuration is built on each request.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}

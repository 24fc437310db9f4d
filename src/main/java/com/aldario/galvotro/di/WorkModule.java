/*
 * Hands WorkManager to the graph, looked up with the context that the graph supplies.
 */
package com.aldario.galvotro.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.Module;
import dagger.Provides;

/**
 * The WorkManager that schedules the data layer's workers (progress and user sync, database
 * update, reminders, leaderboard sync).
 */
@Module
public final class WorkModule {
    public static final WorkModule INSTANCE = new WorkModule();

    private WorkModule() {}

    @Provides
    public final WorkManager provideWorkManager(Context appContext) {
        // The method is unscoped, but WorkManager.getInstance returns the same process-wide object
        // on every call.
        return WorkManager.getInstance(appContext);
    }
}

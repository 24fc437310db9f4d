/*
 * Supplies three storage-related objects: an UpdateDatabase built from the app database and the
 * progress repository, an AppContextHolder wrapping the application Context, and a
 * RealmConfigService over a RealmConfiguration. The UpdateDatabase and RealmConfigService bindings
 * are singleton-scoped. The AppContextHolder binding has no scope, so each request builds a new
 * holder.
 */
package com.aldario.galvotro.di;

import android.content.Context;

import com.aldario.galvotro.dynamicmodule.AppContextHolder;
import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.utils.syncData.UpdateDatabase;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

import app.progress.ProgressRepository;

import realmconfig.RealmConfigService;
import realmconfig.RealmConfigServiceImpl;

@Module
public final class AppDatabaseModule {
    /**
     * Factories call the non-static provider methods through this instance; the private
     * constructor keeps it unique.
     */
    public static final AppDatabaseModule INSTANCE = new AppDatabaseModule();

    private AppDatabaseModule() {}

    @Provides
    @Singleton
    public final UpdateDatabase provideSyncDataManager(
            AppDatabase database,
            ProgressRepository progressRepository
    ) {
        return new UpdateDatabase(database, progressRepository);
    }

    @Provides
    public final AppContextHolder provideDynamicModuleManager(
            Context appContext
    ) {
        return new AppContextHolder(appContext);
    }

    @Provides
    @Singleton
    public final RealmConfigService provideRealmConfigService(RealmConfiguration realmConfig) {
        return new RealmConfigServiceImpl(realmConfig);
    }
}

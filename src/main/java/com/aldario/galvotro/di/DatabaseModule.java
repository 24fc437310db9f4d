/*
 * Gives the injection graph the course database and a DAO for each group of tables. Every DAO
 * method takes the database as a parameter, so the graph resolves the database first and then asks
 * it for the DAO. The factories below reach these methods through the single INSTANCE.
 */
package com.aldario.galvotro.di;

import android.content.Context;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao;
import com.aldario.galvotro.data.servercontent.universe.UniverseDao;

import dagger.Module;
import dagger.Provides;

/**
 * The course database and the DAOs taken from it. The database is the process-wide instance of
 * AppDatabase, so every DAO handed out reads the same tables.
 */
@Module
public final class DatabaseModule {
    /**
     * The factories call the provide methods through this one instance rather than constructing
     * the module.
     */
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {}

    /**
     * This method is unscoped, so each request calls getInstance again. Whether that yields one
     * shared object is up to AppDatabase.
     */
    @Provides
    public final AppDatabase provideAppDatabase(Context appContext) {
        return AppDatabase.getInstance(appContext);
    }

    /**
     * None of the DAO providers is scoped, so each injection asks the database for its DAO anew.
     */
    @Provides
    public final UniverseDao provideUniverseDao(AppDatabase database) {
        return database.universeDao();
    }

    @Provides
    public final GalaxyDao provideGalaxyDao(AppDatabase database) {
        return database.galaxyDao();
    }

    @Provides
    public final PlanetDao providePlanetDao(AppDatabase database) {
        return database.planetDao();
    }

    @Provides
    public final SubPlanetDao provideSubPlanetDao(AppDatabase database) {
        return database.subPlanetDao();
    }

    @Provides
    public final SlideDao provideSlideDao(AppDatabase database) {
        return database.slideDao();
    }

    @Provides
    public final GemHistoryDao provideGemHistoryDao(AppDatabase database) {
        return database.gemHistoryDao();
    }
}

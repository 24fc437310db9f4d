/*
 * Declares the DAO accessors of one Room database and hands out a single lazily built instance of
 * it through double-checked locking. AppDatabase_Impl supplies the accessor bodies and the open
 * logic. Callers get the database only through getInstance, then a DAO from it.
 */
package com.aldario.galvotro.data.disk.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.data.disk.db.notification.NotificationDao;
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao;
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgressDao;
import com.aldario.galvotro.data.servercontent.planet.BadgeDao;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao;
import com.aldario.galvotro.data.servercontent.universe.UniverseDao;
import com.aldario.galvotro.ui.livechat.data.model.response.ChatMessageDao;
import com.aldario.galvotro.ui.livechat.data.model.response.RemoteKeyDao;

/**
 * The app's Room database: server-driven courses and their progress, gem history, chat cache,
 * notifications and contributors. One instance per process.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * built database published by the thread that built it.
     */
    private static volatile AppDatabase instance;

    public abstract UniverseDao universeDao();

    public abstract GalaxyDao galaxyDao();

    public abstract PlanetDao planetDao();

    public abstract SubPlanetDao subPlanetDao();

    public abstract SlideDao slideDao();

    public abstract BadgeDao badgeDao();

    public abstract SlideProgressDao slideProgressDao();

    public abstract GemHistoryDao gemHistoryDao();

    public abstract ChatMessageDao chatMessageDao();

    public abstract RemoteKeyDao remoteKeyDao();

    public abstract NotificationDao notificationDao();

    public abstract ContentNotificationDao contentNotificationDao();

    public abstract ContributorDao contributorDao();

    /**
     * The shared database, created on first use under the application context. A schema change
     * drops the cached tables; their content comes back from the server and the bundled files.
     */
    public static AppDatabase getInstance(Context context) {
        // Reads the field once into a local, so after the first build the common path costs one
        // volatile read and takes no lock.
        AppDatabase result = instance;
        if (result == null) {
            synchronized (AppDatabase.class) {
                // Re-reads under the lock: a thread that waited here while another built the
                // database finds it set and does not build a second one.
                result = instance;
                if (result == null) {
                    // The application context keeps the long-lived database from holding on to an
                    // Activity. The file name must stay the same, since another name opens a new,
                    // empty file. Destructive fallback means a schema version change without a
                    // Migration drops and recreates the tables.
                    result = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                            .fallbackToDestructiveMigration()
                            .build();
                    instance = result;
                }
            }
        }
        return result;
    }
}

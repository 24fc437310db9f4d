/*
 * Room database exposing two DAOs; AppDatabase_Impl creates the concrete instances lazily.
 */
package com.elrara.playground.data.source.local;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract EditorHelpDao editorHelpDao();

    public abstract ProjectDao projectDao();
}

/*
 * Room database in forum.db holding posts, mention people, link metadata, users and followings,
 * with Converters handling the date, list, user and metadata fields. The abstract getters hand out
 * the DAOs, and the Companion builds the instance.
 */
package com.aldario.galvotro.forum.data.disk;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.aldario.galvotro.forum.data.models.Following;
import com.aldario.galvotro.forum.data.models.Post;
import com.aldario.galvotro.forum.data.models.User;
import com.aldario.galvotro.forum.data.models.linkpreview.MetaData;
import com.aldario.galvotro.forum.ui.custom.MentionPerson;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * exportSchema=false means Room writes no schema file for this version.
 */
@androidx.room.Database(entities = {Post.class, MentionPerson.class, MetaData.class, User.class, Following.class}, version = 9, exportSchema=false)
@TypeConverters(Converters.class)
public abstract class ForumDatabase extends RoomDatabase {

    public static final ForumDatabase.Companion Companion = new ForumDatabase.Companion((DefaultConstructorMarker)null);

    public abstract PostDao posts();

    public abstract FollowingDao following();

    public abstract ModeratorDao moderatos();

    public abstract MetaDataDao links();

    public abstract UserDao users();

    public final static class Companion {
        private Companion() {
        }
        /**
         * Builds a new database instance on every call; DefaultServiceLocator keeps one through
         * its lazy field. allowMainThreadQueries turns off Room's check that throws when a query
         * runs on the main thread.
         */
        public  ForumDatabase create(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return (ForumDatabase)Room.databaseBuilder(context, ForumDatabase.class, "forum.db").allowMainThreadQueries().build();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Hands out the forum's data objects for one Application: a Room database and a Firebase service,
 * each created on first use and then kept, plus a repository built on both. Nothing touches disk
 * or network until a getter first asks for it.
 */
package com.aldario.galvotro.forum.data;

import android.app.Application;

import com.aldario.galvotro.forum.data.disk.ForumDatabase;
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class DefaultServiceLocator implements ServiceLocator {

    private final Application app;
    public DefaultServiceLocator(Application application) {
        Intrinsics.checkNotNullParameter(application, "app");
        app = application;
    }

    public Application getApp() {
        return app;
    }

    /**
     * Kotlin's lazy defaults to synchronized mode, so the database is opened once per locator even
     * if threads race on first access.
     */
    private final Lazy db$delegate = LazyKt.lazy(new Function0<ForumDatabase>() {
        @Override
        public ForumDatabase invoke() {
            return ForumDatabase.Companion.create(getApp());
        }
    });

    private final Lazy firebase$delegate = LazyKt.lazy(new Function0<FirebaseForumService>() {
        @Override
        public FirebaseForumService invoke() {
            return new FirebaseForumService();
        }
    });

    private ForumDatabase getDb() {
        return (ForumDatabase) db$delegate.getValue();
    }

    private FirebaseForumService getFirebase() {
        return (FirebaseForumService) firebase$delegate.getValue();
    }

    public FirebaseForumService getFirebaseService() {
        return this.getFirebase();
    }

    public ForumDatabase getForumDB() {
        return this.getDb();
    }

    /**
     * Returns a new repository on every call, but all of them share the same cached service and
     * database.
     */
    public ForumRepository getRepository() {
        return new ForumRepository(this.getFirebaseService(), this.getForumDB());
    }
}

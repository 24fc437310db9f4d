/*
 * Holds one provider per injected dependency. injectMembers asks each provider for a value and
 * writes it straight into the activity's fields. The static methods allow a single field to be set
 * without an injector instance.
 */
package com.aldario.galvotro.forum.ui.forum;

import com.aldario.galvotro.forum.data.disk.ForumDatabase;
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ForumActivity; the fields are set directly, so they must not be
 * private in ForumActivity.
 */
public final class ForumActivityMembersInjector implements MembersInjector<ForumActivity> {
    private final Provider<ForumDatabase> databaseProvider;

    private final Provider<FirebaseForumService> firebaseServiceProvider;

    public ForumActivityMembersInjector(Provider<ForumDatabase> databaseProvider,
            Provider<FirebaseForumService> firebaseServiceProvider) {
        this.databaseProvider = databaseProvider;
        this.firebaseServiceProvider = firebaseServiceProvider;
    }

    @Override
    public void injectMembers(ForumActivity instance) {
        // Both providers are asked on every injection, database first. Whether they hand back new
        // or shared objects depends on their bindings.
        injectDatabase(instance, databaseProvider.get());
        injectFirebaseService(instance, firebaseServiceProvider.get());
    }

    /**
     * The fields are plain field writes, with no null check on the values.
     */
    public static void injectDatabase(ForumActivity forumActivity, ForumDatabase database) {
        forumActivity.db = database;
    }

    public static void injectFirebaseService(ForumActivity forumActivity, FirebaseForumService firebaseService) {
        forumActivity.firebaseService = firebaseService;
    }
}

/*
 * Provider that builds a ForumRepository on demand by pulling a Firebase service and a database
 * from two other providers. The static newInstance lets callers that already hold both objects
 * skip the providers.
 */
package com.aldario.galvotro.forum.data;

import com.aldario.galvotro.forum.data.disk.ForumDatabase;
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService;

import javax.inject.Provider;

public final class ForumRepository_Factory implements Provider {
    private final Provider<FirebaseForumService> firebaseServiceProvider;
    private final Provider<ForumDatabase> dbProvider;

    public ForumRepository_Factory(Provider<FirebaseForumService> firebaseServiceProvider, Provider<ForumDatabase> dbProvider) {
        this.firebaseServiceProvider = firebaseServiceProvider;
        this.dbProvider = dbProvider;
    }

    public static ForumRepository_Factory create(Provider<FirebaseForumService> firebaseServiceProvider, Provider<ForumDatabase> dbProvider) {
        return new ForumRepository_Factory(firebaseServiceProvider, dbProvider);
    }

    public static ForumRepository newInstance(FirebaseForumService firebaseService, ForumDatabase db) {
        return new ForumRepository(firebaseService, db);
    }

    @Override
    public ForumRepository get() {
        // Both providers are asked again on each get, so whether the repository receives shared or
        // fresh dependencies depends on how those providers were bound.
        return newInstance(firebaseServiceProvider.get(), dbProvider.get());
    }
}

/*
 * Answers whether a module is completed straight from Realm, and passes the course restart on to
 * the progress store.
 */
package com.aldario.galvotro.utils.repository;

import com.aldario.galvotro.model.ContentModel.Planet2;

import app.progress.ProgressRepository;
import io.realm.Realm;

/**
 * The course progress as the certificate screen reads it: whether a module is completed, and
 * going on with the course once the certificate is earned (its completed modules are opened again
 * for the next round, as the earlier certificate screen's reset did).
 */
public class ContentRepository {

    public boolean isCompleted(int id) {
        // try-with-resources closes the Realm opened for this one query even if it throws; only a
        // boolean is returned, so no Realm object outlives the instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Planet2.class).equalTo("id", id).equalTo("status", "completed").findFirst() != null;
        }
    }

    public void continueCourse() {
        new ProgressRepository().resetCompletedModules();
    }
}

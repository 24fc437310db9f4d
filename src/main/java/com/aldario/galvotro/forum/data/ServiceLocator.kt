/*
 * Exposes the repository, Firebase service and database through one process-wide locator.
 * instance() creates a DefaultServiceLocator on its first call while holding LOCK, so concurrent
 * first calls share a single object.
 */
package com.aldario.galvotro.forum.data

import android.app.Application
import android.content.Context
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService

/**
 * A Service Locator for the [ForumRepository].
 *
 */
interface ServiceLocator {
    val repository: ForumRepository
    val firebaseService: FirebaseForumService
    val forumDB: ForumDatabase
    companion object {
        private val LOCK = Any()
        private var instance: ServiceLocator? = null
        fun instance(context: Context): ServiceLocator {
            synchronized(LOCK) {
                if (instance == null) {
                    // Built from the application context, not the caller's context.
                    instance = DefaultServiceLocator(context.applicationContext as Application)

                }

                return instance!!
            }
        }
    }
}

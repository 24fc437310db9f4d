/*
 * Gives each FirebaseHolder one AppCache, created on first request and never removed; under a race
 * getOrPut may build a spare, but only one is stored and returned to every caller.
 */
package cache

import app.firebase.FirebaseHolder
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's in-memory caches, one per Firebase holder; each keeps user entries by uid, and a
 * cleared entry sends the next read of that user to the database.
 */
object AppCacheHolder {
    private val caches = ConcurrentHashMap<FirebaseHolder, AppCache>()

    fun getCache(holder: FirebaseHolder): AppCache = caches.getOrPut(holder) { AppCache() }

    class AppCache {
        private val users = ConcurrentHashMap<String, Any>()

        fun clearUser(uid: String) {
            users.remove(uid)
        }
    }
}

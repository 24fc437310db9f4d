/*
 * Persists the forum post filter in a preferences DataStore: updatePostFilter writes the filter's
 * name under one key, and postFilter streams that stored name back as a plain string.
 */
package com.aldario.galvotro.forum.data.preference

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPreferencesRepository @Inject constructor (context: Context) {

    private val applicationContext = context.applicationContext
    private val dataStore = UserPreferencesRepositoryKt.get_dataStore(context)

    val postFilter: Flow<String>
        get() = dataStore.data
            .map { prefs ->
                prefs[FORUM_FILTER_KEY] ?: "ALL"
            }

    suspend fun updatePostFilter(filter: ForumPostFilter) {
        dataStore.edit { prefs ->
            prefs[FORUM_FILTER_KEY] = filter.name
        }
    }

    companion object {
        private val FORUM_FILTER_KEY = stringPreferencesKey("forum_filter")

        /**
         * Each call builds a new repository rather than returning a shared one.
         */
        fun getInstance(context: Context): UserPreferencesRepository = UserPreferencesRepository(context)
    }
}

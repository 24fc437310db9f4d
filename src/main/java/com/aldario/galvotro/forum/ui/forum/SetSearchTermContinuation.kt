/*
 * Applies a new search term to the view model and records each non-null term as a search event. A
 * null term clears the search term and sends nothing to the tracker.
 */
package com.aldario.galvotro.forum.ui.forum

import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import app.forum.ForumEvent
import app.forum.ForumTracker

internal class SetSearchTermContinuation(
    private val string: String?,
    private val viewModel: ForumViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (string == null) {
            viewModel.searchTerm.value = null
        } else {
            // Hash tags are used as-is, other terms are wrapped for a LIKE match
            viewModel.searchTerm.value =
                if (string.contains("#")) string
                else "%$string%"

            val jsonObject = JSONObject()
            try {
                // The raw term is tracked, e.g. "cat" rather than "%cat%".
                jsonObject.put("timestamp", System.currentTimeMillis()).put("value", string)
            }
            catch (e: JSONException) {
                // A failed put is only logged, and the event is still tracked with the fields
                // added so far.
                Timber.d(e)
            }
            ForumTracker.getInstance().track(
                ForumEvent.SEARCH,
                jsonObject,
                viewModel.prefs.trackingEnabled,
                viewModel.prefs.sessionId,
                viewModel.prefs.deviceId,
                false
            )
        }
    }
}

/*
 * Switches the create screen's progress bar and create button between saving and idle states on
 * the main thread.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notifications.PostActionUtils

// Shows the saving progress and disables the post button while saving.
internal class SavingStateCoroutine(
    private val saving: Boolean?,
    private val fragment: CreatePostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // View changes must run on the main thread, so this covers callers on background
        // dispatchers.
        withContext(Dispatchers.Main) {

            // A null flag counts as not saving, so the UI returns to idle.
            if(saving != null && saving) {
                fragment.binding.progressBar.visibility = View.VISIBLE
                PostActionUtils.setViewEnabled(fragment.binding.buttonCreate, false)
            }else{
                fragment.binding.progressBar.visibility = View.GONE
                PostActionUtils.setViewEnabled(fragment.binding.buttonCreate, true)
            }

        }
    }
}

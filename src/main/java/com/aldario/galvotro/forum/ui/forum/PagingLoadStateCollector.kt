/*
 * Runs on each paging load state, recomputing the empty-state message and syncing the refresh
 * spinner. The activity's permissionGranted acts as a flag so the offline snackbar appears once
 * per loss of network.
 */
package com.aldario.galvotro.forum.ui.forum

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.android.material.snackbar.Snackbar
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import app.notifications.NetworkUtils
import timber.log.Timber

// Updates the empty state, refresh indicator and offline hint for each load state change.
internal class PagingLoadStateCollector(
    private val activity: ForumActivity,
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(state: CombinedLoadStates) {
        with(activity) {
            binding.emptyStateMessage.setVisibility(View.GONE)
            val loadState = state.refresh
            // True only when refresh finished, no pages remain and the adapter is empty; for
            // example, a Loading refresh with 0 items keeps the message hidden.
            val isEmpty: Boolean =
                loadState is LoadState.NotLoading && loadState.endOfPaginationReached && postAdapter.itemCount == 0
            binding.emptyStateMessage.setVisibility(
                if (isEmpty) View.VISIBLE else View.GONE,
            )
            Timber.e("loading done ---->  ${postAdapter.itemCount}  ${forumPostFilter.name}")
            // Under BY_MY_POST, zero items shows the message even while loading, overriding the
            // result above.
            if (postAdapter.itemCount == 0 && forumPostFilter == ForumPostFilter.BY_MY_POST) {
                binding.emptyStateMessage.setVisibility(View.VISIBLE)
            }
            if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
                binding.swipeRefresh.setRefreshing(false)
                // The snackbar shows once, then stays suppressed until a connected state sets the
                // flag back to true.
                if (permissionGranted) {
                    Snackbar.make(binding.getRoot(), "Please check your internet connection", Snackbar.LENGTH_LONG).show()
                    permissionGranted = false
                }
            } else {
                permissionGranted = true
                binding.swipeRefresh.setRefreshing(state.refresh is LoadState.Loading)
            }
        }
    }
}

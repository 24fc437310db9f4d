/*
 * Four callbacks a sync flow calls on its screen: show and hide progress, then report success or
 * failure.
 */
package sync

/**
 * A screen that shows the user-data sync: a progress while the user's record is read back, then
 * success or an error it can offer to retry.
 */
interface SyncListener {
    fun showLoadingProgress()

    fun hideLoadingProgress()

    fun onSyncSuccess()

    fun showSyncError()
}

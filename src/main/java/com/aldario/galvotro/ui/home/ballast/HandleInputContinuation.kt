package com.aldario.galvotro.ui.home.ballast

import androidx.room.withTransaction
import com.copperleaf.ballast.SideJobScope

/**
 * Runs one CacheToLocal action against the handler's database; the action is cast without a check,
 * so any other action type throws ClassCastException.
 */
internal class HandleInputContinuation(
    private val b: HomeAction,
    private val handler: HomeInputHandler
) : suspend (SideJobScope<HomeAction, HomeNavigation, HomeState>) -> Unit {

    override suspend fun invoke(n: SideJobScope<HomeAction, HomeNavigation, HomeState>) {
        // Null or empty lists return early, so the existing cache is never cleared without
        // replacements.
        if ((b as HomeAction.CacheToLocal).universe.isNullOrEmpty()) {
            return
        }
        // Clear the cached universes first, then store the new ones, both in one transaction
        handler.database.withTransaction {
            DeleteUniversesStep(handler, b)()
            InsertUniversesStep(handler, b)()
        }
    }
}

package com.aldario.galvotro.forum.ui.forum

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

// Selects the load state used to detect distinct changes.
internal object LoadStateSelector : (CombinedLoadStates) -> LoadState {
    /**
     * Used as the key for distinct-change checks, so emissions differing only elsewhere are
     * dropped.
     */
    override fun invoke(state: CombinedLoadStates): LoadState =
        state.refresh
}

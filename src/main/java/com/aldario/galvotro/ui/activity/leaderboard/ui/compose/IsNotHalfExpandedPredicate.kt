package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

/**
 * Predicate that tells whether a bottom sheet value is anything other than half expanded.
 *
 * @return true if `score` is not [ModalBottomSheetValue.HalfExpanded], false otherwise.
 */
@OptIn(ExperimentalMaterialApi::class)
object IsNotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {
    /**
     * Meant for a sheet's confirm-state-change check: returning false for HalfExpanded means the
     * sheet only settles hidden or fully expanded.
     */
    override fun invoke(score: ModalBottomSheetValue): Boolean {
        return score != ModalBottomSheetValue.HalfExpanded
    }
}

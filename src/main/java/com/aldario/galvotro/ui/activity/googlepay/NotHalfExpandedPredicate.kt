/*
 * Returns false only for HalfExpanded and true for every other sheet value.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.material.ModalBottomSheetValue

internal object NotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}

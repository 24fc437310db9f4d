/*
 * A sheet-value predicate that is false only for HalfExpanded and true for every other value.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.internal.Lambda

internal object IsNotHalfExpandedPredicate : Lambda<Boolean>(1), Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}

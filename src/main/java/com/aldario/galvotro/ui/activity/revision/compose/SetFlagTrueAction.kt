/*
 * A zero-argument action that calls setSheetOpen with the held state and true.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SetFlagTrueAction(
    private val state: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        setSheetOpen(state, true)
    }
}

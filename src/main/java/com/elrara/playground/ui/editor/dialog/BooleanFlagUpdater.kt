/*
 * Checkbox callback that forwards each checked value to setCreatingBranch, on the creatingBranch
 * state that checkout later reads.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.runtime.MutableState

internal class BooleanFlagUpdater(private val creatingBranch: MutableState<Boolean>) :
    Function1<Boolean, Unit> {
    fun onCheckedChange(it: Boolean) {
        setCreatingBranch(creatingBranch, it)
    }

    override fun invoke(checked: Boolean) {
        onCheckedChange(checked)
    }
}

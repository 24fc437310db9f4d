/*
 * Checkbox callback that forwards each checked value to setAddAllChanges, the flag
 * CommitSubmitAction passes to gitCommit.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.runtime.MutableState

internal class NameFlagUpdater(private val addAllChanges: MutableState<Boolean>) :
    Function1<Boolean, Unit> {
    fun onFlagChange(it: Boolean) {
        setAddAllChanges(addAllChanges, it)
    }

    override fun invoke(checked: Boolean) {
        onFlagChange(checked)
    }
}

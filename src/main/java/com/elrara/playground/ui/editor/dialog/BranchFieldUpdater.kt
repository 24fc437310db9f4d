/*
 * Text-field callback that passes every edit to setBranchName on the shared branchName state.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.runtime.MutableState

internal class BranchFieldUpdater(private val branchName: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        setBranchName(branchName, it)
    }
}

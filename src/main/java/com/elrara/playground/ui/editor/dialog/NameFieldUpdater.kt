/*
 * Text-field callback that passes every edit to setCommitMessage, the message that
 * CommitSubmitAction checks for blankness.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.runtime.MutableState

internal class NameFieldUpdater(private val commitMessage: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        setCommitMessage(commitMessage, it)
    }
}

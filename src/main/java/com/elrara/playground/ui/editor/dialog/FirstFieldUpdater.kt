/*
 * Text-field callback that passes every edit to setRemoteName, feeding the name that
 * AddOriginSubmitAction checks.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.runtime.MutableState

internal class FirstFieldUpdater(private val remoteName: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        setRemoteName(remoteName, it)
    }
}

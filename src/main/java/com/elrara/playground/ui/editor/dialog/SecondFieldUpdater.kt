/*
 * Text-field callback that passes every edit to setUrl, the URL that AddOriginSubmitAction
 * validates.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.runtime.MutableState

internal class SecondFieldUpdater(private val url: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        setUrl(url, it)
    }
}

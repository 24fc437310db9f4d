/*
 * Wraps a no-argument callback so that invoking the wrapper runs it.
 */
package com.elrara.playground.ui.editor.help

internal class ClickCallbackWrapper(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

/*
 * Function object whose invoke just calls the given onReload callback.
 */
package com.aldario.galvotro.ui.livechat.ui

internal class ReloadCallback(private val onReload: () -> Unit) : () -> Unit {
    override fun invoke() {
        onReload()
    }
}

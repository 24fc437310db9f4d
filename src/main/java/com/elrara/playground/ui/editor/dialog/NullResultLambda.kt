/*
 * Single shared function that ignores its argument and returns null for any input.
 */
package com.elrara.playground.ui.editor.dialog

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? = null
}

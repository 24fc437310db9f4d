/*
 * Yields null whatever item it receives; one shared object instance.
 */
package com.elrara.playground.ui.editor.dialog

object NullKeyFunctionAlt : Function1<Any?, Nothing?> {
  public override fun invoke(item: Any?): Nothing? = null
}

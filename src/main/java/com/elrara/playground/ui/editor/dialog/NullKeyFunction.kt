/*
 * Maps every item, including null, to null as a singleton.
 */
package com.elrara.playground.ui.editor.dialog

object NullKeyFunction : Function1<Any?, Nothing?> {
  public override fun invoke(item: Any?): Nothing? = null
}

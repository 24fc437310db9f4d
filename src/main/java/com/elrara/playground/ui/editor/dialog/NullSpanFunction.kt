/*
 * Returns null for each item passed; holds no state at all.
 */
package com.elrara.playground.ui.editor.dialog

object NullSpanFunction : Function1<Any?, Nothing?> {
  public override fun invoke(item: Any?): Nothing? = null
}

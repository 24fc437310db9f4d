/*
 * A stateless singleton that answers null for every item given.
 */
package com.elrara.playground.ui.editor.dialog

object NullIndexFunction : Function1<Any?, Nothing?> {
  public override fun invoke(item: Any?): Nothing? = null
}

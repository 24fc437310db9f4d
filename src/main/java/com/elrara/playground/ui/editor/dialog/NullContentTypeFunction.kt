/*
 * Returns null for any item, as a single stateless object.
 */
package com.elrara.playground.ui.editor.dialog

object NullContentTypeFunction : Function1<Any?, Nothing?> {
  public override fun invoke(item: Any?): Nothing? = null
}

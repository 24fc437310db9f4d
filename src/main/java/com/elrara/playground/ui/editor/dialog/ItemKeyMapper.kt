/*
 * Looks up items[index] and returns keyFunction's result for it, so the index must be valid for
 * items.
 */
package com.elrara.playground.ui.editor.dialog

class ItemKeyMapper(
  private val keyFunction: (Any?) -> Any?,
  private val items: List<Any?>
) : Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? = keyFunction.invoke(items[index])
}

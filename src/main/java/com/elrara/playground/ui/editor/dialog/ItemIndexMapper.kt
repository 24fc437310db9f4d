/*
 * Turns a position into keyFunction applied to items at that position; the index must lie within
 * items.
 */
package com.elrara.playground.ui.editor.dialog

class ItemIndexMapper(
  private val keyFunction: (Any?) -> Any?,
  private val items: List<Any?>
) : Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? = keyFunction.invoke(items[index])
}

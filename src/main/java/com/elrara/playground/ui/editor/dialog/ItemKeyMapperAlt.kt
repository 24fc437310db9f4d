/*
 * Returns keyFunction(items[index]); any index outside 0 until items.size throws instead of
 * returning null.
 */
package com.elrara.playground.ui.editor.dialog

class ItemKeyMapperAlt(
  private val keyFunction: (Any?) -> Any?,
  private val items: List<Any?>
) : Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? = keyFunction.invoke(items[index])
}

/*
 * Maps a list index to keyFunction(items[index]); an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package com.elrara.playground.ui.editor.dialog

class ItemContentTypeMapper(
  private val keyFunction: (Any?) -> Any?,
  private val items: List<Any?>
) : Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? = keyFunction.invoke(items[index])
}

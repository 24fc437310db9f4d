/*
 * Resolves an index to keyFunction(items[index]); items must contain that index or the list lookup
 * throws.
 */
package com.elrara.playground.ui.editor.dialog

class ItemSpanMapper(
  private val keyFunction: (Any?) -> Any?,
  private val items: List<Any?>
) : Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? = keyFunction.invoke(items[index])
}

/*
 * Maps a list index to a key by applying keyFn to that element.
 */
package com.aldario.galvotro.ui.allCourse

class CourseListKeyLambda(
    private val keyFn: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    fun keyAt(index: Int): Any? = keyFn(items[index])
    override fun invoke(index: Int): Any? = keyAt(index)
}

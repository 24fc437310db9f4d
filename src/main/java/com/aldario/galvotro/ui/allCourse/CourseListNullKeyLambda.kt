/*
 * Key function that ignores its argument and always returns null.
 */
package com.aldario.galvotro.ui.allCourse

object CourseListNullKeyLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = item.run { null }
}

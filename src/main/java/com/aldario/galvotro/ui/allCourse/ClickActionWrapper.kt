/*
 * Wraps a no-argument action so that invoking the wrapper simply runs it.
 */
package com.aldario.galvotro.ui.allCourse

internal class ClickActionWrapper(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}

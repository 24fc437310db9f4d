/*
 * Supplies the fixed onboarding page count, 3, as a function value.
 */
package com.aldario.galvotro.ui.onboard

internal object PageCountProvider : () -> Int {
    override fun invoke(): Int = 3
}

/*
 * A string callback that does nothing with the value it receives.
 */
package com.aldario.galvotro.ui.galaxy

internal object EmptyStringHandler : (String) -> Unit {
    override fun invoke(value: String) {
        // Empty
    }
}

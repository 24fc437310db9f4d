/*
 * A text-layout callback that discards each TextLayoutResult it is given.
 */
package com.aldario.galvotro.ui.galaxy

import androidx.compose.ui.text.TextLayoutResult

internal object EmptyTextLayoutHandler : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        // Empty
    }
}

/*
 * Renders a close-icon button that runs the onClear lambda passed in by the caller on each tap.
 * What clearing does is left entirely to that lambda.
 */
package com.aldario.galvotro.viewpager

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal class SearchClearButton(
    private val onClear: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        IconButton(
            onClick = { onClear() },
            content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
        )
    }
}

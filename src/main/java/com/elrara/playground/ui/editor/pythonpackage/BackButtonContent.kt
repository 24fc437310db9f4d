/*
 * Wraps a back action in an object whose invoke operator is composable, so callers draw it as
 * BackButtonContent(onBack)() inside a composition. The icon is the auto-mirrored back arrow,
 * which flips in right-to-left layouts.
 */
package com.elrara.playground.ui.editor.pythonpackage

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

class BackButtonContent(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = { onClick() },
            content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back to previous") })
    }
}

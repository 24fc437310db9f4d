package com.elrara.playground.ui.editor.help

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class HelpDocButtonContent(
    private val onClick: () -> Unit,
    private val flags: Int,
) {
    @Composable
    fun Content() {
        // Keep the same click callback until onClick changes, so clicks never call a stale one.
        val callback = remember(onClick) { ClickCallbackWrapper(onClick) }
        IconButton(onClick = callback) {
            Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
        }
    }
}

/*
 * Button label that shows a git task's title as Text, called from the outlined button's row
 * content.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.elrara.playground.data.model.git.GitTask

internal class GitTaskTitleContent(private val apply: GitTask) {
    @Composable
    fun Content(rowScope: RowScope) {
        Text(text = apply.title)
    }
}

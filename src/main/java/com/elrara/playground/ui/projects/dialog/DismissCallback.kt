/*
 * On dismiss, either clears the shared selectedType or tells onTypeSelected that no type was
 * chosen, depending on clearSelection.
 */
package com.elrara.playground.ui.projects.dialog

import androidx.compose.runtime.MutableState
import app.project.ProjectType

class DismissCallback(
    private val clearSelection: Boolean,
    private val selectedType: MutableState<ProjectType?>,
    private val onTypeSelected: (ProjectType?) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(dismissed: Boolean) {
        // The two paths exclude each other: when clearing, onTypeSelected is never called.
        if (clearSelection) {
            selectedType.value = null
        } else {
            onTypeSelected(null)
        }
    }
}

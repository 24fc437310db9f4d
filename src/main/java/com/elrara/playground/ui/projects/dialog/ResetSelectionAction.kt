/*
 * Clears the isSelected flag and makes type the shared selected type, so other code reading
 * selectedType sees this type.
 */
package com.elrara.playground.ui.projects.dialog

import androidx.compose.runtime.MutableState
import app.project.ProjectType

class ResetSelectionAction(
    private val isSelected: MutableState<Boolean>,
    private val selectedType: MutableState<ProjectType?>,
    private val type: ProjectType
) : () -> Unit {
    override fun invoke() {
        isSelected.value = false
        selectedType.value = type
    }
}

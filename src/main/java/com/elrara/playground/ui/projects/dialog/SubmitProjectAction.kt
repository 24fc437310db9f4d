/*
 * Submit handler: with no validation errors, it copies the edited name and details into the
 * project and passes it to the view model's updateProject. Otherwise it marks both fields touched
 * so their errors can show.
 */
package com.elrara.playground.ui.projects.dialog

import androidx.compose.runtime.MutableState
import app.project.Project

class SubmitProjectAction(
    private val project: Project?,
    private val errors: MutableState<Map<String, String>>,
    private val projectName: MutableState<String>,
    private val projectDetails: MutableState<String>,
    private val viewModel: CreateProjectDetailsViewModel,
    private val touchedFields: MutableState<Map<String, Boolean>>
) : () -> Unit {
    override fun invoke() {
        if (errors.value.isEmpty()) {
            // With a null project nothing is copied or updated, even when errors is empty.
            project?.let { it.name = projectName.value }
            project?.let { it.details = projectDetails.value }
            project?.let { viewModel.updateProject(it) }
        } else {
            // Mark fields as touched for validation
            touchedFields.value = touchedFields.value.toMutableMap().apply {
                // Both keys are set to true even if already present, overwriting any earlier
                // value.
                put("projectName", true)
                put("projectDetails", true)
            }
        }
    }
}

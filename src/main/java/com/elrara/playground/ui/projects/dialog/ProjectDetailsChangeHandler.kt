/*
 * Change callback for the details field: stores the new text and marks "projectDetails" touched
 * the first time the text is non-empty, in a touchedFields map shared with the other handlers.
 */
package com.elrara.playground.ui.projects.dialog

import androidx.compose.runtime.MutableState

/**
 * Handles project details changes
 */
class ProjectDetailsChangeHandler(
    private val projectDetails: MutableState<String>,
    private val touchedFields: MutableState<Map<String, Boolean>>
) : (String) -> Unit {
    override fun invoke(it: String) {
        projectDetails.value = it
        // Empty input never marks the field, and an existing key is left alone, so clearing the
        // text later keeps it touched.
        if (it.isNotEmpty() && !touchedFields.value.containsKey("projectDetails")) {
            touchedFields.value = touchedFields.value.toMutableMap().apply {
                put("projectDetails", true)
            }
        }
    }
}

/*
 * Handles a grid click after a short pause: it ends loading, then either rejects UNKNOWN below API
 * 26 with a message or stores the chosen type.
 */
package com.elrara.playground.ui.projects.dialog

import android.os.Build
import androidx.compose.runtime.MutableState
import app.project.ProjectType
import kotlinx.coroutines.delay

internal suspend fun ProjectTypeSelectionCoroutine(isLoading: MutableState<Boolean>, projectTypes: List<ProjectType>, index: Int, model: CreateProjectDetailsViewModel, selectedType: MutableState<ProjectType>) {
    delay(200)
    // Cleared before the check, so loading ends on both paths.
    isLoading.value = false
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && projectTypes.get(index) == ProjectType.UNKNOWN) {
        model.message.value =
            "Sorry. GIT feature will not work. minimum required Android 8.0 Oreo"
        return
    }
    selectedType.value = projectTypes.get(index)
}

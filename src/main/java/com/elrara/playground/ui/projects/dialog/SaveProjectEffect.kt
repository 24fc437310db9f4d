/*
 * Suspend effect that reruns the companion validator on the current name, details and projectType
 * and stores the result in the shared errors state.
 */
package com.elrara.playground.ui.projects.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SaveProjectEffect(
    private val projectType: String,
    private val projectName: MutableState<String>,
    private val projectDetails: MutableState<String>,
    private val errors: MutableState<Map<String, String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The map is replaced, not merged, so fields that now pass drop out; SubmitProjectAction
        // treats an empty map as valid.
        errors.value = CreateProjectChooseTypeBottomSheet.validator.validate(
            projectName.value,
            projectDetails.value,
            projectType
        )
    }
}

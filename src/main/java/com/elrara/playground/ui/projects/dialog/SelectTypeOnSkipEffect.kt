/*
 * Suspend effect for the skip step: when the success result holds true it hands the current
 * selectedType to onTypeSelected.
 */
package com.elrara.playground.ui.projects.dialog

import androidx.compose.runtime.MutableState
import com.elrara.playground.data.Result
import kotlinx.coroutines.CoroutineScope
import app.project.ProjectType

class SelectTypeOnSkipEffect(
    private val result: Result.Success<Boolean>,
    private val onTypeSelected: (ProjectType?) -> Unit,
    private val selectedType: MutableState<ProjectType?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens for false; the value sent is whatever selectedType holds at this moment,
        // including null.
        if (result.data) {
            onTypeSelected(selectedType.value)
        }
    }
}

/*
 * Suspending helper that reruns project-info validation on the four current form fields plus the
 * given name, then replaces mapState with the map it returns.
 */
package com.elrara.playground.ui.projects.dialog

import androidx.compose.runtime.MutableState

private suspend fun ProjectInfoFormCoroutine(name: String, nameState: MutableState<String>, descState: MutableState<String>, urlState: MutableState<String>, branchState: MutableState<String>, mapState: MutableState<Map<String, String>>) {
    mapState.value =
        CreateProjectChooseTypeBottomSheet.validateProjectInfo(
            nameState.value,
            descState.value,
            urlState.value,
            branchState.value,
            name
        )
}

/*
 * Runs the plain-file copy export on the IO dispatcher.
 */
package com.elrara.playground.ui.projects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.project.Project
import java.io.File

class ProjectExportLauncher(
    private val project: Project,
    private val exportDir: File,
    private val model: ProjectListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The copy object is passed directly as the withContext block, and this call suspends
        // until the copy and its snack message finish.
        withContext(Dispatchers.IO, ProjectExportCopyCoroutine(project, exportDir, model))
    }
}

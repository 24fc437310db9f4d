/*
 * Copies a project's directory into a plain export folder and reports the outcome through the view
 * model's snack value; any failure shows the exception message.
 */
package com.elrara.playground.ui.projects

import kotlinx.coroutines.CoroutineScope
import app.project.Project
import timber.log.Timber
import java.io.File

class ProjectExportCopyCoroutine(
    private val project: Project,
    private val exportDir: File,
    private val model: ProjectListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val projectDir = project.getDirectory()!!
            val exportProject = File(exportDir, projectDir.name)
            // Without overwrite, an existing target file makes this throw, which lands in the
            // catch.
            projectDir.copyRecursively(exportProject)
            model.setSnackValueSuspend("Project exported")
        } catch (e: Exception) {
            Timber.d(e)
            model.setSnackValueSuspend("${e.message}")
        }
    }
}

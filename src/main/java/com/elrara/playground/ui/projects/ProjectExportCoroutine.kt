/*
 * Exports a project directory into a new subfolder of a document tree and returns a status text
 * instead of setting it on the model, so the caller decides how to show it.
 */
package com.elrara.playground.ui.projects

import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.CoroutineScope
import app.project.Project
import timber.log.Timber

class ProjectExportCoroutine(
    private val project: Project,
    private val docFile: DocumentFile,
    private val model: ProjectListViewModel
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = try {
        val f = project.getDirectory()!!
        val createDirectory = docFile.createDirectory(f.name)
        model.exportFolder(f, createDirectory)
        "Project exported"
    } catch (e: Exception) {
        Timber.d(e)
        e.message
    }
}

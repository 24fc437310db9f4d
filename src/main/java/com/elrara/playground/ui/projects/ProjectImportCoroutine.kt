/*
 * Imports a project folder picked as a document tree into importDir and registers it in the
 * project repository. When no project info can be read from the tree, the folder keeps the tree's
 * own name and is recorded with the UNKNOWN type. Otherwise the directory name comes from the
 * project's declared name. Both branches refuse to overwrite an existing folder, then copy the
 * tree and add a Project with a fresh random id, reporting each outcome through the model's snack
 * value.
 */
package com.elrara.playground.ui.projects

import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.CoroutineScope
import app.project.Project
import app.project.ProjectInfo
import app.project2.ProjectFiles
import timber.log.Timber
import java.io.File
import java.util.UUID

class ProjectImportCoroutine(
    private val docFile: DocumentFile,
    private val model: ProjectListViewModel,
    private val importDir: String
) : suspend (CoroutineScope) -> Unit {

    @Suppress("DuplicatedCode")
    override suspend fun invoke(scope: CoroutineScope) {
        val projectInfo = ProjectFiles.readProjectInfoDocument(docFile, model.appContext)
        if (projectInfo == null) {
            model.setSnackValueSuspend("unknown project tye, this project will save in other section.")
            try {
                // The tree's own name is used as-is for the folder; a null name throws and ends in
                // the catch below.
                val fileName = docFile.name!!
                val projectDir = File(importDir, fileName)
                // An existing folder stops the import before anything is copied or added.
                if (projectDir.exists()) {
                    model.setSnackValueSuspend("already have e project with this name")
                } else {
                    projectDir.mkdir()
                    model.copyDocumentTree(docFile, projectDir)

                    // Unrecognised projects are stored with the UNKNOWN type
                    val projectInfo = ProjectInfo(fileName, fileName, "UNKNOWN", "", "")

                    val project = Project(
                        UUID.randomUUID().toString(), projectInfo.name!!, projectInfo.description!!,
                        true, projectInfo.type!!, projectDir.absolutePath, false
                    )

                    // If this returns false, the copied folder stays on disk without a repository
                    // entry.
                    val saved = model.projectRepository.addProject(project)
                    if (saved) {
                        model.setSnackValueSuspend("${docFile.name} imported")

                        // The info is applied only after the save succeeds.
                        project.applyInfo(projectInfo)
                    } else {
                        model.setSnackValueSuspend("Failed to import")
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
                model.setSnackValueSuspend("Failed to import")
            }
        } else {
            try {
                // The folder name is derived from the declared project name, not from the tree's
                // name.
                val fileName = Project.directoryName(projectInfo.name!!)
                val projectDir = File(importDir, fileName)

                when {
                    projectDir.exists() -> {
                        model.setSnackValueSuspend("already have e project with this name")
                    }
                    else -> {
                        projectDir.mkdir()
                        model.copyDocumentTree(docFile, projectDir)

                        val project = Project(
                            UUID.randomUUID().toString(), projectInfo.name!!, projectInfo.description!!,
                            true, projectInfo.type!!, projectDir.absolutePath, false
                        )

                        val saved = model.projectRepository.addProject(project)
                        if (saved) {
                            model.setSnackValueSuspend("${docFile.name} imported")
                        } else {
                            model.setSnackValueSuspend("Failed to import")
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures in this branch are only logged and produce no snack message, unlike the
                // unrecognised branch.
                Timber.d(e)
            }
        }
    }
}

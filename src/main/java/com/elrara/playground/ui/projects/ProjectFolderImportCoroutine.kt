/*
 * Imports a folder as a project on the IO dispatcher. It reads the folder's project info and takes
 * one of two branches, which differ only in where the name, description and type come from. Each
 * branch sanitizes a folder name, refuses an existing target, copies the whole tree into a new
 * folder, and adds a Project with a fresh random id. Every outcome is reported through the view
 * model's snack value.
 */
package com.elrara.playground.ui.projects

import app.project.Project
import app.project.ProjectInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.project2.ProjectFiles
import timber.log.Timber
import java.io.File
import java.util.UUID

/**
 * Copies the project folder [file] into [projectsDir] and adds it to the saved projects.
 */
internal class ProjectFolderImportCoroutine(
    private val file: File,
    private val model: ProjectListViewModel,
    private val projectsDir: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * All file copying and the repository insert run on Dispatchers.IO; the scope passed in is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller suspends until the whole import, snacks included, has finished.
        withContext(Dispatchers.IO) {
            val meta = ProjectFiles.readProjectInfo(file)
            // A folder without readable project info is still imported, named after the file
            // itself and typed "UNKNOWN".
            if (meta == null) {
                model.setSnackValueSuspend(
                    "unknown project type, " +
                            "this project will save in other section."
                )
                try {
                    val projectName = Project.sanitizeFileName(file.name)
                    // The target path is projectsDir joined with the sanitized name.
                    val real = File(projectsDir, projectName)
                    // An existing folder of the same name is never merged into; the import stops
                    // after telling the user.
                    if (real.exists()) {
                        model.setSnackValueSuspend("already have e project with this name")
                        return@withContext
                    }
                    real.mkdir()
                    // Copies the contents of file into real and overwrites same-named files; an
                    // I/O failure throws and is caught below.
                    file.copyRecursively(real, true)
                    // In this branch the title and the description are both the folder name.
                    val projectMeta =
                        ProjectInfo(real.name, real.name, "UNKNOWN", "", "")
                    val project = Project(
                        UUID.randomUUID().toString(), projectMeta.name!!, projectMeta.description!!,
                        true, projectMeta.type!!, real.absolutePath, false
                    )
                    // The repository's Boolean result picks which snack is shown.
                    val result = model.projectRepository.addProject(project)
                    if (result) {
                        model.setSnackValueSuspend("${file.name} imported")
                    } else {
                        model.setSnackValueSuspend("Failed to import")
                    }
                } catch (e: Exception) {
                    // Any failure, copy errors included, ends in a snack showing its message; an
                    // exception with a null message shows nothing.
                    Timber.d(e)
                    e.message?.let { model.setSnackValueSuspend(it) }
                }
                // Ends here, so the branch below, which needs non-null info, never runs for this
                // folder.
                return@withContext
            }
            try {
                // The folder is named from the project info's name, falling back to the file name
                // when that is null; both are sanitized.
                val projectName =
                    meta.name?.let { Project.sanitizeFileName(it) }
                        ?: Project.sanitizeFileName(file.name)
                // For example, with info whose name is null, a folder named demo is copied to
                // projectsDir joined with the sanitized "demo".
                val real = File(projectsDir, projectName)
                if (real.exists()) {
                    model.setSnackValueSuspend("already have e project with this name")
                    return@withContext
                }
                real.mkdir()
                file.copyRecursively(real, true)
                // Missing info fields fall back: title and description to the folder name, type to
                // "UNKNOWN".
                val project = Project(
                    UUID.randomUUID().toString(), meta.name ?: real.name, meta.description ?: real.name,
                    true, meta.type ?: "UNKNOWN", real.absolutePath, false
                )
                val result = model.projectRepository.addProject(project)
                if (result) {
                    model.setSnackValueSuspend("${file.name} imported")
                } else {
                    model.setSnackValueSuspend("Failed to import")
                }
            } catch (e: Exception) {
                Timber.d(e)
                // Reports the same way as the first branch.
                e.message?.let { model.setSnackValueSuspend(it) }
            }
        }
    }
}

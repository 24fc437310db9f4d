/*
 * Scans the direct subfolders of projectRoot, skipping .sandbox. It adds a Project with a fresh
 * random id for each folder the repository returns nothing for when asked by the folder's absolute
 * path as an id. Everything runs on the caller's dispatcher; the listing, file reads and
 * repository calls are not moved elsewhere.
 */
package com.elrara.playground.ui.projects

import app.project.Project
import app.project2.ProjectFiles
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.io.File
import java.util.UUID

/**
 * Adds to the saved projects each project folder under [projectRoot] that none of them has as its
 * root, as after an update that cleared the database; the sandbox folder is left out.
 */
internal class ProjectRootSearchCoroutine(
    private val model: ProjectListViewModel,
    private val projectRoot: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // listFiles gives null when projectRoot is not a readable directory, and then nothing is
        // added.
        val folders = projectRoot.listFiles { file -> file.isDirectory && file.name != ".sandbox" } ?: return
        for (folder in folders) {
            // Each folder has its own try, so one failure is logged and the scan goes on.
            try {
                if (model.projectRepository.loadProjectById(folder.absolutePath) != null) continue
                // A folder without readable project info is added under its own name as UNKNOWN.
                val info = ProjectFiles.readProjectInfo(folder)
                val project = Project(
                    UUID.randomUUID().toString(), info?.name ?: folder.name, info?.description ?: folder.name,
                    true, info?.type ?: "UNKNOWN", folder.absolutePath, false
                )
                model.projectRepository.addProject(project)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }
}

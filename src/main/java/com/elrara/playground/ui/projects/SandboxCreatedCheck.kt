package com.elrara.playground.ui.projects

import android.content.Context
import app.project.Project
import app.project.ProjectType
import com.elrara.playground.data.project.WebProject
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the files of a sandbox project for its type; true when they were created.
 */
internal class SandboxCreatedCheck(
    private val project: Project,
    private val context: Context
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // WEB projects must be WebProject instances or the cast throws ClassCastException. The
        // other listed types use createFiles, and any unlisted type returns false without creating
        // anything.
        return when (project.projectType) {
            ProjectType.PYTHON -> {
                project.createFiles()
            }
            ProjectType.WEB -> {
                (project as WebProject).createAssets(context)
            }
            ProjectType.JAVA -> {
                project.createFiles()
            }
            ProjectType.C -> {
                project.createFiles()
            }
            ProjectType.CPP -> {
                project.createFiles()
            }
            else -> {
                false
            }
        }
    }
}

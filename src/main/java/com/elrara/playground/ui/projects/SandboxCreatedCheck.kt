/*
 * Picks the setup step for a project by its projectType and returns that step's Boolean result.
 */
package com.elrara.playground.ui.projects

import android.content.Context
import app.project.Project
import app.project.ProjectType
import app.project.HtmlProject as WebProject
import app.project.PythonProject
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the files of a sandbox project for its type; true when they were created.
 */
internal class SandboxCreatedCheck(
    private val project: Project,
    private val context: Context
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return when (project.projectType) {
            // The cast throws ClassCastException unless a PYTHON project is a PythonProject; the
            // same holds for WEB and HtmlProject below.
            ProjectType.PYTHON -> {
                (project as PythonProject).createFiles()
            }
            ProjectType.WEB -> {
                (project as WebProject).createAssets(context)
            }
            // Java, C and C++ projects need no type-specific cast, and the base initialize()
            // result is returned.
            ProjectType.JAVA -> {
                project.initialize()
            }
            ProjectType.C -> {
                project.initialize()
            }
            ProjectType.CPP -> {
                project.initialize()
            }
            else -> {
                // Any other project type creates nothing and reports false.
                false
            }
        }
    }
}

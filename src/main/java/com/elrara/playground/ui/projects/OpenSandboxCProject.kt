/*
 * Saves the ViewModel's current code, or empty text when null, into the C project, then opens it.
 */
package com.elrara.playground.ui.projects

import app.project.CProject
import app.project.Project

suspend fun ProjectListFragment.openSandboxCProject(project: Project) {
    // Throws ClassCastException unless self() is a CProject.
    val proj = project.self() as CProject
    proj.saveCode(getViewModel().code.value ?: "")
    openProject(project)
}

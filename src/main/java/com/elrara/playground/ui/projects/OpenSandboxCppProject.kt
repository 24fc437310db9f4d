/*
 * Saves the ViewModel's current code, or empty text when null, into the C++ project, then opens
 * it.
 */
package com.elrara.playground.ui.projects

import app.project.CppProject
import app.project.Project

suspend fun ProjectListFragment.openSandboxCppProject(project: Project) {
    // Throws ClassCastException unless self() is a CppProject.
    val proj = project.self() as CppProject
    proj.saveCode(getViewModel().code.value ?: "")
    openProject(project)
}

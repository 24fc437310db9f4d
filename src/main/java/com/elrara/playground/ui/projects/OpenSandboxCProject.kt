package com.elrara.playground.ui.projects

import project.CProject
import app.project.Project

suspend fun ProjectListFragment.openSandboxCProject(project: Project) {
    // The cast throws ClassCastException unless the wrapped project is a CProject.
    val proj = project.getProject() as CProject
    proj.setCode(sandboxViewModel.getCode().value ?: "")
    openProject(project)
}

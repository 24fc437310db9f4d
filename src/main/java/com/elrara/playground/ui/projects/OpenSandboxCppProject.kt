package com.elrara.playground.ui.projects

import project.CppProject
import app.project.Project

suspend fun ProjectListFragment.openSandboxCppProject(project: Project) {
    val proj = project.getProject() as CppProject
    // A null sandbox code value becomes an empty string, so the project is always overwritten.
    proj.setCode(sandboxViewModel.getCode().value ?: "")
    openProject(project)
}

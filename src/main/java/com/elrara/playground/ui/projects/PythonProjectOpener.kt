/*
 * Saves the view model's code into the Python project, then opens the project if the module is
 * installed, or else starts the install activity.
 */
package com.elrara.playground.ui.projects

import android.content.Intent
import app.project.Project
import app.project.PythonProject

class PythonProjectOpener(private val project: Project, private val fragment: ProjectListFragment) : () -> Unit {
  override fun invoke() {
    val project = this.project.self() as PythonProject
    // Saving comes before the module check, so the code is stored even when the install activity
    // opens instead.
    project.saveCode(fragment.getViewModel().code.value ?: "")
    if (fragment.isModuleInstalled(fragment.moduleName)) {
      fragment.openProject(this.project)
    } else {
      Intent().apply {
        setClassName(
          fragment.requireContext(),
          "com.aldario.galvotro.dynamicmodule.ModuleInstallActivity"
        )
        fragment.startActivity(this)
      }
    }
  }
}

/*
 * Handles a tap on a listed project. A Python project goes to the editor only when the fragment's
 * named module is installed; otherwise an activity named by class string is started. Every other
 * type goes straight to the editor.
 */
package com.elrara.playground.ui.projects

import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.project.Project
import app.project.ProjectType

class ProjectClickHandler(private val fragment: ProjectListFragment) : (Project) -> Unit {
  override fun invoke(project: Project) {
    when (project.projectType) {
      ProjectType.PYTHON -> {
        if (fragment.isModuleInstalled(fragment.moduleName)) {
          val action = ProjectListFragmentDirections.actionToProjectEditorFragment(project.projectId, false)
          fragment.findNavController().navigate(action)
        } else {
          // This branch starts an explicit intent in the fragment's context and does no
          // navigation, so the list fragment stays where it is.
          Intent().apply {
            setClassName(
              fragment.requireContext(),
              "com.aldario.galvotro.dynamicmodule.ModuleInstallActivity"
            )
            fragment.startActivity(this)
          }
        }
      }
      else -> {
        // Same action and false flag as the installed Python branch.
        val action = ProjectListFragmentDirections.actionToProjectEditorFragment(project.projectId, false)
        fragment.findNavController().navigate(action)
      }
    }
  }
}

/*
 * Writes the web project's index from the view model's code and its Bootstrap and React flags,
 * then opens the project.
 */
package com.elrara.playground.ui.projects

import app.project.Project
import project.WebProject

class WebProjectOpener(private val project: Project, private val fragment: ProjectListFragment): () -> Unit {
  override fun invoke() {
    val project = this.project.self() as WebProject
    // Null values default to an empty string and false, and the fragment's context is passed
    // along.
    project.writeIndex(
      fragment.getViewModel().code.value ?: "",
      fragment.getViewModel().useBootstrap.value ?: false,
      fragment.getViewModel().useReact.value ?: false,
      fragment.requireContext()
    )
    fragment.openProject(this.project)
  }
}

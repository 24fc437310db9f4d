/*
 * Stores the view model's current code in the Java project, using an empty string when none is
 * set, then asks the fragment to open it.
 */
package com.elrara.playground.ui.projects

import app.project.JavaProject
import app.project.Project

class JavaProjectOpener(private val project: Project, private val fragment: ProjectListFragment) : () -> Unit {
  override fun invoke() {
    // The cast throws if self() is not a JavaProject.
    val project = this.project.self() as JavaProject
    project.saveSource(fragment.getViewModel().code.value ?: "", null, null)
    fragment.openProject(this.project)
  }
}

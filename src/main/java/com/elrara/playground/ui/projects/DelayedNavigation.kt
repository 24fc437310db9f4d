/*
 * Suspending action that waits 100 milliseconds, then navigates the list fragment to the sandbox
 * destination, passing the given name and the project's id.
 */
package com.elrara.playground.ui.projects

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import app.project.Project

class DelayedNavigation(
  private val name: String,
  private val project: Project,
  private val fragment: ProjectListFragment
) : suspend () -> Unit {
  override suspend fun invoke() {
    delay(100)
    val action = ProjectListFragmentDirections.actionOpenSandbox(
      name, project.projectId
    )
    fragment.findNavController().navigate(action)
  }
}

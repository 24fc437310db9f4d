/*
 * Final hop of the delayed refresh chain: it calls the fragment's refreshProjects directly.
 */
package com.elrara.playground.ui.projects

class ProjectRefreshOnMain(private val fragment: ProjectListFragment) : () -> Unit {
  override fun invoke() {
    fragment.refreshProjects()
  }
}

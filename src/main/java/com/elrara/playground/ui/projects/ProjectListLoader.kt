/*
 * Applies each project-load state to the fragment. Loading shows the progress bar. Error hides the
 * bar and logs the exception at debug level. Success builds a new adapter, attaches it to the view
 * pager, hides the bar and shows the content.
 */
package com.elrara.playground.ui.projects

import android.view.View
import com.elrara.playground.data.Result
import app.project.Project
import app.projects.ui.ProjectListAdapter
import timber.log.Timber

class ProjectListLoader(private val fragment: ProjectListFragment) : suspend (Result<List<Project>>) -> Unit {
  override suspend fun invoke(result: Result<List<Project>>) {
    when (result) {
      is Result.Error -> {
        fragment.getBinding().progressBar.visibility = View.GONE
        Timber.d(result.exception)
      }

      Result.Loading -> {
        fragment.getBinding().progressBar.visibility = View.VISIBLE
      }

      is Result.Success -> {
        // A new adapter is built on every Success. It is seeded with the result data, the current
        // search query (null if unset), and the click and menu handlers.
        fragment.setProjectAdapter(
          ProjectListAdapter(
            result.data.toMutableList(),
            fragment.getSearchViewModel().query.value as String?,
            ProjectClickHandler(
              fragment
            ),
            ProjectMenuBuilder(fragment)
          )
        )
        fragment.getBinding().viewPager.adapter = fragment.getProjectAdapter()
        // The submitted list comes from fragment.getProjects(), not from result.data; the ?. skips
        // submission when no adapter is stored.
        fragment.getProjectAdapter()
          ?.submitList(fragment.getProjects().toMutableList())

        fragment.getBinding().progressBar.visibility = View.GONE

        fragment.showContent()
      }
    }
  }
}

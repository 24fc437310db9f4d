/*
 * Builds three project actions (Edit, Delete and Export to disk), stores them in the fragment's
 * view model, then navigates to the project bottom sheet.
 */
package com.elrara.playground.ui.projects

import androidx.navigation.fragment.findNavController
import com.elrara.playground.EditorStrings
import app.project.Project
import app.projects.ui.BottomAction
import app.projects.ui.BottomActionType

class ProjectMenuBuilder(private val fragment: ProjectListFragment) : (Project) -> Unit {
  override fun invoke(project: Project) {
    // Only Delete carries a confirmation message; Edit and Export pass null.
    val actions = arrayOf(
      BottomAction("Edit", EditorStrings.edit, BottomActionType.PROJECT_EDIT, project, null),
      BottomAction(
        "Delete",
        EditorStrings.delete,
        BottomActionType.PROJECT_DELETE,
        project,
        "Are you sure you want to delete this project ?"
      ),
      BottomAction(
        "Export to disk",
        EditorStrings.export,
        BottomActionType.PROJECT_EXPORT,
        project,
        null
      )
    ).asList()
    // The actions are stored before navigating. The bottom-sheet action is then called with null
    // and false arguments.
    fragment.getViewModel().setActions(actions)
    fragment.findNavController()
      .navigate(ProjectListFragmentDirections.actionProjectListToProjectBottomSheet(null, false))
  }
}

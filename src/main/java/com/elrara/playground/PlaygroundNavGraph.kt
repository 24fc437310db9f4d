package com.elrara.playground

import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.aldario.galvotro.R

/**
 * The playground's navigation graph: the project list first, its two sheets (new project, project
 * actions), the one-time compiler download, and the editor in its own nested graph (editor_graph,
 * which scopes the editor's shared view models), reached by action_to_projectEditorFragment.
 */
object PlaygroundNavGraph {

    @JvmStatic
    fun create(navController: NavController): NavGraph {
        val provider = navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val dialogs = provider.getNavigator(DialogFragmentNavigator::class.java)
        val graphs = provider.getNavigator(NavGraphNavigator::class.java)

        val projectList = fragments.createDestination().apply {
            id = R.id.projectListFragment
            setClassName("com.elrara.playground.ui.projects.ProjectListFragment")
            putAction(R.id.to_createProjectChooseTypeBottomSheet, NavAction(R.id.createProjectChooseTypeBottomSheet))
            putAction(R.id.action_projectListFragment_to_projectBottomSheet2, NavAction(R.id.projectBottomSheetActions))
            putAction(R.id.action_to_projectEditorFragment, NavAction(R.id.editor_graph))
        }
        val chooseType = dialogs.createDestination().apply {
            id = R.id.createProjectChooseTypeBottomSheet
            setClassName("com.elrara.playground.ui.projects.dialog.CreateProjectChooseTypeBottomSheet")
        }
        val projectActions = dialogs.createDestination().apply {
            id = R.id.projectBottomSheetActions
            setClassName("com.elrara.playground.ui.projects.dialog.ProjectBottomSheetActions")
        }
        val compilerPreLoader = fragments.createDestination().apply {
            id = R.id.compilerPreLoader
            setClassName("com.elrara.playground.ui.preloader.CompilerPreLoader")
        }
        val editor = NavGraph(graphs).apply {
            id = R.id.editor_graph
            addDestination(fragments.createDestination().apply {
                id = R.id.projectEditorFragment
                setClassName("com.elrara.playground.ui.editor.ProjectEditorFragment")
            })
            setStartDestination(R.id.projectEditorFragment)
        }

        return NavGraph(graphs).apply {
            id = R.id.playground_graph
            addDestinations(projectList, chooseType, projectActions, compilerPreLoader, editor)
            setStartDestination(R.id.projectListFragment)
        }
    }
}

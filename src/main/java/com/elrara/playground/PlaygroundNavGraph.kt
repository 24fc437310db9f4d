/*
 * Builds the navigation graph in code. It fetches the fragment, dialog and graph navigators from
 * the controller's provider and creates each destination from the navigator that will show it. It
 * then links actions to target ids and nests the editor destinations in a graph of their own.
 * create only returns the graph, so setting it on the controller is left to the caller.
 * getNavigator throws if a navigator type is not registered with that controller, and the
 * destinations belong to that controller's navigators.
 */
package com.elrara.playground

import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.aldario.galvotro.R

/**
 * The playground's navigation graph: the project list first, its two sheets (new project, project
 * actions), the one-time compiler download, and the editor in its own nested graph (editor_graph,
 * which scopes the editor's shared view models, with the screens the editor opens), reached by
 * action_to_projectEditorFragment.
 */
object PlaygroundNavGraph {

    /**
     * Lets Java callers write PlaygroundNavGraph.create(controller) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun create(navController: NavController): NavGraph {
        val provider = navController.navigatorProvider
        // A destination is shown by the navigator that created it, so chooseType and
        // projectActions open as dialogs only because they come from the dialog navigator.
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val dialogs = provider.getNavigator(DialogFragmentNavigator::class.java)
        val graphs = provider.getNavigator(NavGraphNavigator::class.java)

        val projectList = fragments.createDestination().apply {
            id = R.id.projectListFragment
            // Class names are plain strings, so a moved or renamed fragment fails only when it is
            // navigated to and instantiated, not when the app is built.
            setClassName("com.elrara.playground.ui.projects.ProjectListFragment")
            putAction(R.id.to_createProjectChooseTypeBottomSheet, NavAction(R.id.createProjectChooseTypeBottomSheet))
            putAction(R.id.action_projectListFragment_to_projectBottomSheet2, NavAction(R.id.projectBottomSheetActions))
            // The action targets the nested graph, not the editor fragment. Entering editor_graph
            // lands on its start destination and puts the graph's own entry on the back stack,
            // which navGraphViewModels(R.id.editor_graph) binds to.
            putAction(R.id.action_to_projectEditorFragment, NavAction(R.id.editor_graph))
        }
        val chooseType = dialogs.createDestination().apply {
            id = R.id.createProjectChooseTypeBottomSheet
            setClassName("com.elrara.playground.ui.projects.dialog.CreateProjectChooseTypeBottomSheet")
        }
        // Trace with the popUpTo below: the back stack goes from [projectList, projectActions] to
        // [projectList, createProjectChooseTypeBottomSheet], so Back from the new-project sheet
        // returns to the list. The same action id on projectList has no popUpTo and simply stacks
        // the sheet.
        val projectActions = dialogs.createDestination().apply {
            id = R.id.projectBottomSheetActions
            setClassName("com.elrara.playground.ui.projects.dialog.ProjectBottomSheetActions")
            // The sheet hands its choice on as it closes, while it is still the current
            // destination: Edit then opens the new-project sheet in its place.
            putAction(
                R.id.to_createProjectChooseTypeBottomSheet,
                NavAction(R.id.createProjectChooseTypeBottomSheet, NavOptions.Builder().setPopUpTo(R.id.projectBottomSheetActions, true).build())
            )
        }
        // No action in this graph leads here, so it is reached only by navigating to its
        // destination id.
        val compilerPreLoader = fragments.createDestination().apply {
            id = R.id.compilerPreLoader
            setClassName("com.elrara.playground.ui.preloader.CompilerPreLoader")
        }
        val editor = NavGraph(graphs).apply {
            id = R.id.editor_graph
            addDestination(fragments.createDestination().apply {
                id = R.id.projectEditorFragment
                setClassName("com.elrara.playground.ui.editor.ProjectEditorFragment")
                // Only these three actions are registered on the editor. The Python run screen,
                // the two GitSheetDialog destinations and the help screen are reached by
                // destination id.
                putAction(R.id.action_projectEditorFragment_to_runCCppFragment, NavAction(R.id.runCCppFragment))
                putAction(R.id.action_projectEditorFragment_to_runWebFragment, NavAction(R.id.runWebFragment))
                putAction(
                    R.id.playground_action_projecteditorfragment_to_playground_gitbottomsheetdialog,
                    NavAction(R.id.gitPushFragment)
                )
            })
            // The editor's run screens, its git sheets (commit and git menu: the git options
            // sheet; push: the push and GitHub Pages deploy sheet) and the language help.
            addDestination(fragments.createDestination().apply {
                id = R.id.runCCppFragment
                setClassName("com.elrara.playground.ui.editor.run.RunCCppFragment")
            })
            addDestination(fragments.createDestination().apply {
                id = R.id.runWebFragment
                setClassName("com.elrara.playground.ui.editor.run.RunWebFragment")
            })
            addDestination(fragments.createDestination().apply {
                id = R.id.runPythonFragment
                setClassName("com.elrara.playground.ui.editor.run.RunPythonFragment")
            })
            addDestination(dialogs.createDestination().apply {
                // gitCommitFragment and gitMenuFragment show the same class; only their ids
                // differ.
                id = R.id.gitCommitFragment
                setClassName("com.elrara.playground.ui.editor.dialog.GitSheetDialog")
            })
            addDestination(dialogs.createDestination().apply {
                id = R.id.gitMenuFragment
                setClassName("com.elrara.playground.ui.editor.dialog.GitSheetDialog")
            })
            addDestination(dialogs.createDestination().apply {
                id = R.id.gitPushFragment
                setClassName("com.elrara.playground.ui.editor.dialog.GitBottomSheetDialog")
            })
            addDestination(fragments.createDestination().apply {
                id = R.id.editorHelpFragment
                setClassName("com.elrara.playground.ui.editor.help.EditorHelpFragment")
            })
            // Entering editor_graph resolves to this start destination, so
            // action_to_projectEditorFragment ends on projectEditorFragment.
            setStartDestination(R.id.projectEditorFragment)
        }

        return NavGraph(graphs).apply {
            // The project list is the start of the outer graph, so a fresh controller opens there,
            // and the editor graph is added as a single destination beside the others.
            id = R.id.playground_graph
            addDestinations(projectList, chooseType, projectActions, compilerPreLoader, editor)
            setStartDestination(R.id.projectListFragment)
        }
    }
}

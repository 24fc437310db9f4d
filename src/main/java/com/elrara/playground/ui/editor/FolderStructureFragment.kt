/*
 * Makes the drawer for one project by storing the project's path as the root and its title as the
 * label, in the arguments that EditorDrawerFragment reads back.
 */
package com.elrara.playground.ui.editor

import android.os.Bundle
import app.project.Project

/**
 * The folder tree that the project editor puts in its drawer: the editor drawer for one project.
 */
class FolderStructureFragment : EditorDrawerFragment() {

    companion object {
        fun newInstance(project: Project): FolderStructureFragment = FolderStructureFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ROOT, project.path)
                putString(KEY_TITLE, project.title)
            }
        }
    }
}

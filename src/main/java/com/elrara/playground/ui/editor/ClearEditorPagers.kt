/*
 * Saves the data of each code editor page, detaches the pager adapter, then runs the project.
 */
package com.elrara.playground.ui.editor

import com.elrara.playground.ui.editor.fragment.CodeEditorFragment

private fun ProjectEditorFragment.clearEditorPagers() {
    adapter.pagers.forEach {
        if (it.fragment is CodeEditorFragment) (it.fragment as CodeEditorFragment).editorData
            ?.save()
    }
    binding.viewPager.adapter = null
    runProject()
}

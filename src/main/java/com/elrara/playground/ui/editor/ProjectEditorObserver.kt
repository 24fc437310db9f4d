package com.elrara.playground.ui.editor

import androidx.lifecycle.Observer

/**
 * An observer for the project editor.
 *
 * @property function The function to be called when the observed data changes.
 */
class ProjectEditorObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    /**
     * Every change is forwarded unchanged to the wrapped function.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}

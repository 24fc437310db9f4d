/*
 * Search field callback that writes each new text into query.
 */
package com.elrara.playground.ui.editor.pythonpackage

import androidx.compose.runtime.MutableState

class SearchQueryUpdate(private val query: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        query.value = value
    }
}

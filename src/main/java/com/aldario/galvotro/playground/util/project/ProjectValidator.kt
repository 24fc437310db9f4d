/*
 * Validates the project dialogs' required text fields and strips hidden folder names from a
 * project list in place.
 */
package com.aldario.galvotro.playground.util.project

import android.content.Context
import com.aldario.galvotro.R
import com.google.android.material.textfield.TextInputLayout

/** Checks the project dialogs' fields and readies the project list for showing. */
object ProjectValidator {
    /** Name, author and description must be filled in; each empty one shows an error. */
    fun validate(context: Context, name: TextInputLayout, author: TextInputLayout, description: TextInputLayout): Boolean {
        var valid = true
        // Every field is checked without stopping at the first failure, so all empty fields show
        // their errors at once and a filled one clears an earlier error.
        for ((layout, error) in listOf(name to R.string.name_error, author to R.string.author_error, description to R.string.description_error)) {
            // trim makes a field of only spaces count as empty; editText!! throws if the layout
            // holds no EditText.
            if (layout.editText!!.text.toString().trim().isEmpty()) {
                layout.error = context.getString(error)
                valid = false
            } else {
                layout.error = null
            }
        }
        return valid
    }

    /** Drops the hidden folders, which are no projects. */
    fun prepare(projects: ArrayList<String>) {
        // For example, [".git", "site"] becomes ["site"].
        projects.removeAll { it.startsWith(".") }
    }
}

/*
 * Holds a compile run's output; stderr alone is nullable, and the others default to empty.
 */
package com.elrara.playground.data.model.ccpp

data class CompilerResponse(
    var error: String = "",
    var stderr: String? = null,
    var stdout: String = ""
)

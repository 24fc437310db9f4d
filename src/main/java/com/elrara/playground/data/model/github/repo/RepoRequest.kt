/*
 * Carries a repository's name, description, homepage and private flag as mutable fields.
 */
package com.elrara.playground.data.model.github.repo

data class RepoRequest(
    var name: String,
    var description: String,
    var homepage: String,
    var `private`: Boolean
)

/*
 * Mutable record pairing a title with a GitCommand; status starts as NOT_START, result as null,
 * and inputs as an empty map.
 */
package com.elrara.playground.data.model.git

import com.elrara.playground.data.GitCommand

data class GitTask(
    var title: String,
    var gitCommand: GitCommand,
    var status: GitTaskType = GitTaskType.NOT_START,
    var result: Any? = null,
    var inputs: Map<String, Any?> = mapOf()
)

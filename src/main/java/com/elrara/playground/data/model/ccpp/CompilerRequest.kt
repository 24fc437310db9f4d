package com.elrara.playground.data.model.ccpp

import bf.c_2

/**
 * Only files carries a c_2 name; command and stdin default to empty strings.
 */
data class CompilerRequest(
    var command: String? = "",
    @c_2("files") var files: List<FileContent> = emptyList(),
    var stdin: String? = ""
)

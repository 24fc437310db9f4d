package com.elrara.playground.data.model.ccpp

import com.google.gson.annotations.SerializedName

/**
 * Only files carries a SerializedName; command and stdin default to empty strings.
 */
data class CompilerRequest(
    var command: String? = "",
    @SerializedName("files") var files: List<FileContent> = emptyList(),
    var stdin: String? = ""
)

package com.elrara.playground.data.model.ccpp

import com.google.gson.annotations.SerializedName

/**
 * Both fields carry SerializedName names matching their own names, and default to empty.
 */
data class FileContent(
    @SerializedName("content") var content: String = "",
    @SerializedName("name") var name: String = ""
)

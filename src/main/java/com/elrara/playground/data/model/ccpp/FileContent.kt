package com.elrara.playground.data.model.ccpp

import bf.c_2

/**
 * Both fields carry c_2 names matching their own names, and default to empty.
 */
data class FileContent(
    @c_2("content") var content: String = "",
    @c_2("name") var name: String = ""
)

/*
 * Stores a slide's mark and time, along with an isSync flag.
 */
package com.aldario.galvotro.data.servercontent.mycourse

data class SlideProgress(
    val slideId: String,
    val mark: Long,
    val time: Long,
    val isSync: Boolean,
)

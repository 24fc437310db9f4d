/*
 * Wraps a non-null list of course items, empty by default.
 */
package com.aldario.galvotro.data.models.remoteconfig

data class CourseUnlockConfig(
    var universe: List<CourseItem> = emptyList()
)

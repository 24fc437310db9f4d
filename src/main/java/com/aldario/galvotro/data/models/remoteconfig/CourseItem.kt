package com.aldario.galvotro.data.models.remoteconfig

/**
 * All fields are nullable vars with defaults, so an instance can be built empty and filled field
 * by field.
 */
data class CourseItem(
    var universeName: String? = null,
    var description: String? = null,
    var expire: Long? = null,
    var started: Long? = null
) {
    // Keeps the default Object representation instead of the data class one
    override fun toString(): String = super.toString()
}

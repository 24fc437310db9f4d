/*
 * Wraps an optional list of Universe entries, null by default.
 */
package com.aldario.galvotro.data.models.remoteconfig

data class UniverseConfig(
    var universe: List<Universe>? = null,
)

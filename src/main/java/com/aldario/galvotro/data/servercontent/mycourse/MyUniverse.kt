/*
 * Pairs a universe slug with its updatedAt value as a Long.
 */
package com.aldario.galvotro.data.servercontent.mycourse

data class MyUniverse(
    val slug: String,
    val updatedAt: Long
)

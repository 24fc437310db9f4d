/*
 * Holds one friend entry; isShow is the only non-null field and defaults to true.
 */
package com.aldario.galvotro.data.models.friends

data class Friend(
    val gem: Int? = 0,
    val id: String? = "",
    val name: String? = "",
    val photo: String? = null,
    var isFollowing: Boolean? = false,
    var isShow : Boolean = true,
)

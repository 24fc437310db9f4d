/*
 * Serializable paging counters; absent JSON fields decode as 0 through the defaults.
 */
package com.aldario.galvotro.ui.livechat.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Pagination(
    var page: Int = 0,

    var pageCount: Int = 0,

    var pageSize: Int = 0,

    var total: Int = 0
)

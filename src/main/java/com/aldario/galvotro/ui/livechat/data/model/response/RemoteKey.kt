/*
 * Plain, non-serializable pair of a label and a nullable next page number.
 */
package com.aldario.galvotro.ui.livechat.data.model.response

data class RemoteKey(
    val label: String,

    val nextPage: Int?
)

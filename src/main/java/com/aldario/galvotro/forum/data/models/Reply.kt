/*
 * Holds one nested reply, linked to its parent comment through commentKey and its forum through
 * frmId.
 */
package com.aldario.galvotro.forum.data.models

import androidx.annotation.Keep

@Keep
data class Reply(
    var key: String? = null,
    var reply: String? = null,
    var time: Long = 0,
    var uid: String? = null,
    var commentKey: String? = null,
    var frmId: String? = null,
    var user : User? = null
)

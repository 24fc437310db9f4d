/*
 * Serializable request body that carries a single mutable code string.
 */
package com.aldario.galvotro.ui.livechat.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class FirebaseConnectRequest(
   var code:String
)

/*
 * refresh starts the Remote Config fetch and returns at once, without waiting for the new values.
 */
package com.aldario.galvotro.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Refreshes the server-set values the app reads (Remote Config): fetched now, active at once.
 */
object DataRefresher {

    @JvmStatic
    fun refresh() {
        Firebase.remoteConfig.fetchAndActivate()
    }
}

/*
 * Returns a click handler that opens FollowActivity with a plain intent that carries no extras.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.content.Context
import android.content.Intent
import com.aldario.galvotro.ui.activity.follow.FollowActivity

internal fun OpenFollowersAction(context: Context): () -> Unit = {
    context.startActivity(Intent(context, FollowActivity::class.java))
}

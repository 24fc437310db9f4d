/*
 * Returns a click handler that opens FollowActivity from the given context with a plain intent.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.content.Context
import android.content.Intent
import com.aldario.galvotro.ui.activity.follow.FollowActivity

internal fun OpenFollowingAction(context: Context): () -> Unit = {
    context.startActivity(Intent(context, FollowActivity::class.java))
}

/*
 * Returns a handler that starts the intent built by createAchievementIntent.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.content.Context

internal fun LaunchIntentAction(context: Context): () -> Unit = {
    context.startActivity(createAchievementIntent(context))
}

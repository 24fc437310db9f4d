/*
 * Returns a handler that starts the intent built by createLeaderBoardIntent.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.content.Context

internal fun LaunchSecondIntentAction(context: Context): () -> Unit = {
    context.startActivity(createLeaderBoardIntent(context))
}

/*
 * Callable that sends a back press to the Activity found from the held Context, doing nothing when
 * none is found.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import android.content.Context
import com.aldario.galvotro.ui.videocourse.ContextExtensionsKt

internal class BackPressAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        ContextExtensionsKt.findActivity(context)?.onBackPressed()
    }
}

// Stand-in for the Facebook SDK (a sign-in and app-events service that cannot be reached here): FacebookSdk.
// No app events are ever sent, so the limit on them has nothing to act on.
package com.facebook

import android.content.Context

object FacebookSdk {
    @JvmStatic
    fun setLimitEventAndDataUsage(context: Context, limitEventUsage: Boolean) = Unit
}

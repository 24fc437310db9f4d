/*
 * Exposes strings returned by native functions in the apilibrary library, which is loaded when the
 * object is first used.
 */
package com.velnevel.common_assets

import android.content.Context

object APIKeyLibrary {

    init {
        System.loadLibrary("apilibrary")
    }

    external fun getAmplitudeProdKey(mContext: Context):String

    external fun getLeaderBoardSecKey(mContext: Context):String

}

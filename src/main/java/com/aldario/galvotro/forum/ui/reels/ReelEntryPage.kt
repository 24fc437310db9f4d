/*
 * Opens a Compose reels screen at the position given by the launching Intent's "index" extra,
 * which is 0 when the extra is missing, and logs that position when the activity is created.
 */
package com.aldario.galvotro.forum.ui.reels

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.v0_2
import androidx.navigation.compose.rememberNavController
import reeltheme.ReelTheme

class ReelEntryPage : BaseReelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Extract the reel index from the Intent
        val index = intent.getIntExtra("index", 0)
        
        Log.d("TAG", "onCreate:  ${index}")

        
        setContent {
            ReelTheme {
                // Show the reels starting at the given index
                Surface(modifier = Modifier.fillMaxWidth(), color = v0_2.b.j()) {
                    // rememberNavController keeps one controller across recompositions, so
                    // navigation state inside ReelPageCompose survives redraws of this content.
                    ReelPageCompose(rememberNavController(), index)
                }
            }
        }
    }
}

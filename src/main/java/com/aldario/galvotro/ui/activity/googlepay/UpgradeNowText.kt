/*
 * Content for the upgrade button that switches between a progress spinner and the label. Reading
 * isLoading.value inside the composable subscribes it to that state, so it redraws on its own
 * whenever loading starts or ends.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class UpgradeNowText(private val isLoading: State<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (isLoading.value == true) {
            // Progress indicator while a purchase is loading
            CircularProgressIndicator()
        } else {
            // The first 4 dp bottom padding lies outside the green fill, while the 10 dp padding
            // lies inside it around the label. fillMaxWidth together with Arrangement.Center
            // centres the text across the whole width.
            Row(
                Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth()
                    .background(Color(0xFF2D7D46))
                    .padding(10.dp)
                    .clip(RoundedCornerShape(6.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Upgrade Now ", color = Color(0xFFE2E8F0), fontSize = 16.sp)
            }
        }
    }
}

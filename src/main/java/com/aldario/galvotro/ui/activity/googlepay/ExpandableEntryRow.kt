/*
 * Renders one key/value entry as a collapsible row, with the bold key beside an arrow image and
 * the value below it inside AnimatedVisibility. The caller supplies the MutableState, and the row
 * reads it through BottomSheetContent.readFlag to choose the arrow's rotation and whether the
 * value is visible. Tapping the arrow passes the negated flag to BottomSheetContent.writeFlag.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.R

internal class ExpandableEntryRow(
    private val entry: Map.Entry<String, String>,
    private val expandedState: MutableState<Boolean>
) : @Composable () -> Unit {

    /**
     * A padded column holding a title row, then a value that animates in and out when the
     * expanded state changes.
     */
    @Composable
    override fun invoke() {
        Column(Modifier.padding(12.dp)) {
            Row {
                // The weight of 1 with fill set to true gives the key all the width the arrow
                // leaves, which keeps the arrow at the row's right edge.
                Text(entry.key, Modifier.weight(1.0f, true), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                // The arrow points up while the value is shown; tapping it toggles the value.
                Image(
                    painterResource(R.drawable.down_pin), "",
                    Modifier
                        .rotate(if (BottomSheetContent.readFlag(expandedState)) -180.0f else 0.0f)
                        .clickable { BottomSheetContent.writeFlag(expandedState, !BottomSheetContent.readFlag(expandedState)) }
                )
            }
            // The value's show and hide are animated from the same flag that rotates the arrow.
            AnimatedVisibility(BottomSheetContent.readFlag(expandedState)) {
                Text(entry.value, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Normal)
            }
        }
    }
}

/*
 * Draws the collapsed label of the filter dropdown: the current filter's title followed by a
 * chevron. The filter is read through readFilter during composition, so changing that state
 * redraws the label. The literal value All is shown as it is. Any other value is treated as a
 * universe key and replaced by its catalog title.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.R
import app.universe.CourseCatalog.instance as CourseCatalog

internal fun FilterLabelContent(filter: MutableState<String>): @Composable () -> Unit = {
    // Row: spacer, filter title, weighted spacer, chevron icon
    Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Small leading gap so the title does not sit against the row's padding.
        Spacer(Modifier.width(4.dp))
        Text(
            if (readFilter(filter) == "All") "All" else CourseCatalog.getUniverseTitle(readFilter(filter)),
            color = Color(0xFFA0AEB9), fontSize = 16.sp
        )
        // The weighted spacer takes whatever width the title leaves, which pushes the chevron to
        // the row's right edge.
        Spacer(Modifier.weight(1f))
        // The chevron is drawn at a fixed 13 by 10 dp, so its size does not change with the
        // title's length.
        Image(painterResource(R.drawable.chevron_down), "", Modifier.width(13.dp).height(10.dp))
    }
}

/*
 * Renders one entry of the filter dropdown. The item string is used as a key into the course
 * catalog, and the universe title it returns is shown instead of the key. The text is white,
 * small, in the Poppins family, and centred across the full row width.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.universe.CourseCatalog.instance as CourseCatalog
import theme.poppinsFamily

/**
 * Returned as a RowScope lambda so it can be passed directly as a menu item's content.
 */
internal fun FilterItemContent(item: String): @Composable RowScope.() -> Unit = {
    Text(
        CourseCatalog.getUniverseTitle(item).toString(), Modifier.fillMaxWidth(), color = Color.White, fontSize = 12.sp,
        fontFamily = poppinsFamily, textAlign = TextAlign.Center
    )
}

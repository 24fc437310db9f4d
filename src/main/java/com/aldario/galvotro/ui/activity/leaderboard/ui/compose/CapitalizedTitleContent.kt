/*
 * Shows a padded row with the current title, its first character title-cased when lowercase, then
 * a flexible spacer that pushes a chevron image to the row's end. Because title.value is read
 * during composition, writing a new string into the shared MutableState recomposes the row with
 * it. The class implements the composable function type, so an instance can fill any @Composable
 * () -> Unit slot.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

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
import java.util.Locale

internal class CapitalizedTitleContent(
    private val title: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        composeCapitalizedTitle()
    }

    @Composable
    private fun composeCapitalizedTitle() {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(4.dp))
            var titleText = title.value
            // The guard keeps titleText[0] and substring(1) from throwing on an empty title, which
            // is then shown as is.
            if (titleText.isNotEmpty()) {
                val builder = StringBuilder()
                val firstChar = titleText[0]
                // Only a lowercase first character changes: "weekly" becomes "Weekly", while
                // "Weekly" or "3 days" pass through unchanged; Locale.ROOT keeps the result
                // independent of the device locale.
                val formattedChar = if (Character.isLowerCase(firstChar)) {
                    firstChar.titlecase(Locale.ROOT)
                } else {
                    firstChar.toString()
                }
                builder.append(formattedChar)
                titleText = builder.append(titleText.substring(1)).toString()
            }
            Text(
                text = titleText.toString(),
                color = Color(4288784313L),
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.weight(1.0f))
            Image(
                painter = painterResource(R.drawable.chevron_down),
                contentDescription = "",
                modifier = Modifier.width(13.dp).height(10.dp)
            )
        }
    }
}

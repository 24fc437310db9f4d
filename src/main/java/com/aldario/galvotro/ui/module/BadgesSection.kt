/*
 * Renders a titled badge panel that can be used as a composable. It shows a white "Badges"
 * heading, then one of two things: a fallback message when the list is empty, or a fixed-height
 * grid with one circular icon per achievement. Each achievement's icon name becomes a drawable
 * resource id through CourseCatalog, with the hosting activity as context.
 */
package com.aldario.galvotro.ui.module

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.Achievement

import app.universe.CourseCatalog

internal class BadgesSection(private val achievements: List<Achievement>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(8.dp),
        ) {
            Text(
                text = "Badges",
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.poppinsmedium)),
            )
            // This cast runs before the empty check. It throws ClassCastException whenever the
            // host is not an AppCompatActivity, even for an empty list.
            val mActivity = LocalContext.current as AppCompatActivity
            if (achievements.isEmpty()) {
                Text(
                    text = "No badges available",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.poppinsmedium)),
                    modifier = Modifier.padding(12.dp),
                )
            } else {
                // Adaptive(50.dp) fits as many columns of at least 50dp as the width allows. For
                // example, a 300dp width minus 24dp padding leaves 276dp, and (276 + 4) / (50 + 4)
                // gives five columns. The fixed 250dp height makes longer lists scroll inside the
                // grid.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(50.dp),
                    modifier = Modifier.height(250.dp),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Cells are addressed by index, and each cell looks up its drawable id
                    // whenever it composes.
                    items(achievements.size) { idx ->
                        Image(
                            painter = painterResource(CourseCatalog.instance.getDrawableResId(achievements[idx].icon, mActivity)),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(CircleShape)
                                .border(2.dp, Color.White, CircleShape)
                                .padding(4.dp),
                        )
                    }
                }
            }
        }
    }
}

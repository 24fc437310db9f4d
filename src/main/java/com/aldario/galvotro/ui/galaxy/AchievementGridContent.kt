/*
 * Fills a lazy grid with one circular, white-bordered image per achievement, turning each
 * achievement's icon name into a drawable id through CourseCatalog with the activity. The class is
 * itself a function of LazyGridScope, so an instance can be passed wherever grid content is
 * expected. Its invoke only hands the scope to populateGrid.
 */
package com.aldario.galvotro.ui.galaxy

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.aldario.galvotro.data.models.Achievement
import app.universe.CourseCatalog.instance as CourseCatalog

internal class AchievementGridContent(
    private val achievements: List<Achievement>,
    private val activity: AppCompatActivity
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        populateGrid(scope)
    }

    private fun populateGrid(scope: LazyGridScope) {
        // The grid gets one item per achievement, in list order, and an empty list adds no items;
        // the icon id is looked up again each time an item composes.
        scope.items(count = achievements.size) { index ->
            val imageId = CourseCatalog.getDrawableResId(achievements[index].icon, activity)

            Image(
                painter = painterResource(imageId),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(CircleShape)
                    .border(2.dp, Color.White, CircleShape)
                    .padding(4.dp)
            )
        }
    }
}

/*
 * Renders a three-page horizontal pager as one lazy-list item, picking each page's content from
 * GalaxiesState on every composition. The current page comes from the injected PagerState, so
 * whoever holds that state controls which page shows. Lesson selections leave the pager only
 * through onPlanetSelected, wrapped as a GalaxiesAction2.GoPlanet.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.ui.module.HtmlTextKt
import com.aldario.galvotro.ui.servercontent.components.AchievementTabKt
import com.aldario.galvotro.ui.servercontent.components.GalaxyScreenLessonTabKt
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

internal class GalaxyPagerItem(
    private val pagerState: PagerState,
    private val galaxiesState: GalaxiesState,
    private val onPlanetSelected: (GalaxiesAction2) -> Unit,
    private val pagerIndex: Int
) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderItem(scope: LazyItemScope) {
        // The count of 3 matches the three page branches below, so every page index from 0 to 2
        // has content. Raising the count without adding a branch would leave the extra pages
        // blank.
        HorizontalPager(count = 3, modifier = Modifier.fillMaxWidth().wrapContentHeight(), state = pagerState) { page ->
            // Page 0: galaxy lessons, page 1: universe description, page 2: achievements
            if (page == 0) {
                val galaxies: List<Galaxy> = galaxiesState.galaxies
                val selectListener = onPlanetSelected
                // Keyed on the callback instance, so the same wrapper lambda is reused until
                // onPlanetSelected changes. Each String it receives is passed on inside a GoPlanet
                // action.
                val selectAction: (String) -> Unit = remember(selectListener) {
                    { selectListener.invoke(GalaxiesAction2.GoPlanet(it)) }
                }
                GalaxyScreenLessonTabKt.galaxyLessonTab(galaxies, selectAction, currentComposer, 8)
            } else if (page == 1) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // Page 1 shows the loaded universe. A null universe shows empty text here,
                    // much like the header, which hides its title instead.
                    val description = galaxiesState.universe?.description ?: ""
                    val textStyle = TextStyle(color = Color.White, fontSize = 14.sp)
                    HtmlTextKt.HtmlText(description, null, textStyle, null, false, 0, 0, null, null, currentComposer, 384, 506)
                }
            } else if (page == 2) {
                // The achievements tab receives the whole state object rather than a single field
                // of it.
                AchievementTabKt.achievementTab(galaxiesState, currentComposer, 8)
            }
        }
    }
}

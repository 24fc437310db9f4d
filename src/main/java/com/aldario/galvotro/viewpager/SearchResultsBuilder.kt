/*
 * Builds the content of a lazy column of search results: a query header and a count header, then
 * the loaded planets grouped by their content key, with each group led by a universe title row and
 * followed by one clickable row per planet. The builder is itself a function of LazyListScope, so
 * a LazyColumn can take an instance directly as its content. The state values are read when invoke
 * runs, and searchIndex grows by each group's size as the groups are added. When the results are
 * null or empty, one empty-state row showing the query follows the headers.
 */
package com.aldario.galvotro.viewpager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.emptyState.SearchEmptyState
import app.universe.CourseCatalog
import app.universe.list.UniverseAdapter
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Implements the function type so that an instance can be passed as LazyListScope content, and
 * seed is combined with each planet's index to pick the icon name.
 */
internal class SearchResultsBuilder(
    private val planets: State<RealmResults<Planet2>?>,
    private val query: State<String>,
    private val searchIndex: MutableState<Int>,
    private val seed: Int,
    private val scope: CoroutineScope,
    private val allowClick: Boolean,
    private val scaffoldState: ScaffoldState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.buildLazyColumn()
    }

    private fun LazyListScope.buildLazyColumn() {
        val planets = planets.value
        // groupBy keeps keys in the order they are first seen, and keeps planets in list order
        // within each key, so contents A, B, A give the groups A with the 1st and 3rd planets,
        // then B with the 2nd.
        val rows = planets?.groupBy { it.content }

        item { SearchResultHeader(query)(this) }
        item { ContentCountHeader(searchIndex)(this) }

        rows?.forEach { (key, planets) ->
            val universeSlug = CourseCatalog.instance.toUniverseSlug(key)
            val universe = UniverseAdapter.Companion.findBySlug(universeSlug)
            val universeName = CourseCatalog.instance.resolveChapterName(universeSlug, key)
            // The shared counter is also handed to ContentCountHeader, so after groups of 3 and 2
            // it has grown by 5.
            searchIndex.value = searchIndex.value + planets.size

            item { UniverseTitleItem(universe, universeName)(this) }
            items(planets.size) { index ->
                planets[index]?.let { planet ->
                    val context = LocalContext.current
                    // A planet whose isLoaded is false emits nothing, so a group can show fewer
                    // rows than its size.
                    if (planet.isLoaded) {

                        // The fallback to ph_planet_1 is used only when the lookup throws, because
                        // getIdentifier returns 0 when no drawable has that name.
                        val resId = try {
                            context.resources.getIdentifier(
                                "com.aldario.galvotro:drawable/ph_planet_${
                                    sumModulo43(planet.index,
                                        seed,
                                    )
                                }",
                                null,
                                null,
                            )
                        } catch (e: Exception) {
                            Timber.d(e)
                            R.drawable.ph_planet_1
                        }
                        // The lock flag both changes how the row looks and is passed to the click
                        // handler.
                        val isLocked = planet.status == "lock"
                        val text = "${planet.index}. ${planet.title}"

                        ShowPlanetItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .clip(RoundedCornerShape(6.dp))
                                .clickable(
                                    onClick = ContentItemClick(
                                        isLocked,
                                        scope,
                                        planet,
                                        universe,
                                        allowClick,
                                        context,
                                        scaffoldState,
                                    ),
                                ),
                            locked = isLocked,
                            iconRes = resId,
                            title = text,
                        )
                    }
                }
            }
        }

        // This check comes after the loop so that the empty state appears below the two headers.
        if ((rows == null) || rows.isEmpty()) {
            item {
                SearchEmptyState(
                    title = "${query.value}",
                    action = {},
                )
            }
        }
    }
}

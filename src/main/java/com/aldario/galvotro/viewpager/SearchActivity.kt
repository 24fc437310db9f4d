/*
 * Hosts the Compose search screen. The view model holds the query and the results, and every text
 * change goes back to it together with the current galaxy read from preferences.
 */
package com.aldario.galvotro.viewpager

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.aldario.galvotro.utils.PrefManager
import dagger.hilt.android.AndroidEntryPoint
import theme.ApplyTheme
import javax.inject.Inject

/**
 * Lesson search opened from the home screen: a search bar over the planets of the courses; a
 * result opens the lesson player (ContentItemClick).
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    @Inject
    lateinit var prefManager: PrefManager

    private val viewModel: SearchActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search starts at creation with an empty query, so results are published before any
        // typing.
        viewModel.onQueryChange("", prefManager.currentGalaxy)
        setContent {
            ApplyTheme {
                // currentGalaxy is read again on each change, while currentIndex is fixed at 0 and
                // unlocked comes from the premium preference.
                ShowSearch(
                    onNavigationClick = { finish() },
                    results = viewModel.results,
                    query = viewModel.query,
                    onQueryChange = { viewModel.onQueryChange(it, prefManager.currentGalaxy) },
                    currentIndex = 0,
                    unlocked = prefManager.premium
                )
            }
        }
    }
}

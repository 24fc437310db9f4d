/*
 * Builds the galaxies screen. GalaxiesScreen gets a Hilt view model and collects its state, then
 * sends an Initialize action for the given universe and attaches the event handler.
 * GalaxiesScreenContent draws a cropped background under a lazy list made of a galaxy header, a
 * universe header and a pager section. The universe header receives the bundled language list and
 * the selected-language state. The galaxy pager is added last, and only once the state has
 * progress. User input flows back to the view model through postInput.
 */
@file:JvmName("GalaxiesScreenKt")

package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.aldario.galvotro.R
import com.aldario.galvotro.data.servercontent.galaxy.json
import com.aldario.galvotro.data.servercontent.translation.GoogleSupportedLang
import com.aldario.galvotro.data.servercontent.translation.Lang
import kotlinx.serialization.decodeFromString
import kotlin.io.readText

@Composable
fun GalaxiesScreen(eventHandler: GalaxiesEventHandler, universe: String) {

    val vm: GalaxiesViewModel = hiltViewModel()
    val uiState by vm.observeStates().collectAsState()

    // The effect is keyed on vm and eventHandler, so a new handler causes Initialize to be sent
    // again and the handler to be re-attached. The handler receives this effect's scope, which is
    // cancelled when the keys change or the screen leaves composition.
    LaunchedEffect(key1 = vm, key2 = eventHandler) {
        vm.trySend(GalaxiesAction2.Initialize(universe))
        vm.attachEventHandler(this, eventHandler)
    }

    GalaxiesScreenContent(
        uiState = uiState,
        postInput = { vm.trySend(it) }
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun GalaxiesScreenContent(uiState: GalaxiesState, postInput: (GalaxiesAction2) -> Unit) {
    // A single pager state is shared by the pager section and the galaxy pager, so both read and
    // drive the same state.
    val pagerState = rememberPagerState()
    val context = LocalContext.current
    // Falls back to null when the bundled language list can't be read or parsed
    val lang: GoogleSupportedLang? = remember {
        try {
            // use closes the reader even when reading throws, and the catch below then returns
            // null.
            val jsonString = context.assets.open("langs.json").bufferedReader().use {
                it.readText()
            }
            json.decodeFromString<GoogleSupportedLang>(jsonString)
        } catch (ignored: Exception) {
            null
        }
    }
    // Null means the user has not picked a language yet; the header then shows English.
    val expanded = remember { mutableStateOf<Lang?>(null) }

    Box {
        Image(
            painter = painterResource(id = R.drawable.home_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                GalaxyHeaderContent(uiState, context).renderHeader(this)
            }
            item {
                UniverseHeaderItem(
                    uiState,
                    lang,
                    expanded
                ).renderItem(this)
            }
            item { PagerSectionItem(pagerState = pagerState).renderItem(this) }
            // The galaxy pager is added only when progress is non-null, so until then the list has
            // just three items.
            uiState.progress?.let {
                item {
                    GalaxyPagerItem(
                        pagerState,
                        uiState,
                        postInput,
                        0
                    ).renderItem(this)
                }
            }
        }
    }
}

/*
 * Composes the galaxy list of one course: GalaxiesScreen obtains the view model, starts it once
 * and collects its state, while GalaxiesScreenContent only renders a GalaxyState and turns taps
 * into GalaxyAction values sent back through postInput. A cropped background image sits under a
 * LazyColumn holding a top bar with back, points and upgrade controls, a header with the course
 * title and lesson progress, and one card per galaxy. Because the content function takes state and
 * a callback rather than the view model, it can be driven by any GalaxyState.
 */
@file:JvmName("GalaxyScreenKt")

package com.aldario.galvotro.ui.galaxy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.planet.OpenPremiumAction

/**
 * The galaxies (chapters) of one course on the home shell's "galaxies/{universe}" route: the view
 * model comes from Hilt, is started with the course slug, and hands its events to eventHandler.
 */
@Composable
fun GalaxiesScreen(universe: String, eventHandler: GalaxyEventHandler) {
    // Scoped by Hilt to the current navigation entry, so returning to this route reuses the same
    // view model.
    val vm: GalaxyViewModel = hiltViewModel()
    // Every new state from the view model recomposes the content below.
    val uiState by vm.observeStates().collectAsState()

    // Keyed on vm and eventHandler, so initialisation and handler attachment run once per pair,
    // not on every recomposition; the handler gets this effect's coroutine scope.
    LaunchedEffect(key1 = vm, key2 = eventHandler) {
        vm.trySend(GalaxyAction.Initialize(universe))
        vm.attachEventHandler(this, eventHandler)
    }

    // Actions are sent with trySend, so a post from a tap never suspends the composition.
    GalaxiesScreenContent(uiState) { vm.trySend(it) }
}

@Composable
fun GalaxiesScreenContent(state: GalaxyState, postInput: (GalaxyAction) -> Unit) {
    val context = LocalContext.current
    Box {
        Image(
            painter = painterResource(R.drawable.home_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Row(
                    modifier = Modifier
                        .background(Color(0xFF0F172A))
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.backbtn),
                        contentDescription = "",
                        modifier = Modifier
                            .height(15.4.dp)
                            .width(18.dp)
                            .noRippleClickable { postInput(GalaxyAction.GoBack.INSTANCE) }
                    )
                    Spacer(Modifier.weight(1f))
                    Card(shape = RoundedCornerShape(20.dp)) {
                        // PointsBadgeContent(state) returns something that is invoked in place to
                        // draw the badge inside the card.
                        PointsBadgeContent(state)()
                    }
                    // The upgrade pill is offered to users without premium only.
                    if (!App.prefManager.isPremium()) {
                        // Premium status is read from App.prefManager rather than from state, so a
                        // change shows only when something else recomposes this row.
                        Card(
                            shape = RoundedCornerShape(20.dp),
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .clickable(onClick = OpenPremiumAction(context))
                        ) {
                            GalaxyScreenComposables.galaxyBorder.invoke(currentComposer, 0)
                        }
                    }
                }
            }
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = state.universe?.title ?: "",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500
                    )
                    // The count comes straight from state, so it reads "0 Lessons" until the view
                    // model fills it.
                    Text(text = "${state.totalLesson} Lessons", color = Color(0xFFE2E8F0), fontSize = 12.sp)
                    // Completed lessons over the course's lessons; none known yet shows an empty bar.
                    LinearProgressIndicator(
                        progress = if (state.totalLesson > 0) state.galaxyProgress / state.totalLesson else 0f,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                    )
                }
            }
            // No key is given, so items are tracked by position; each card posts GoPlanets with
            // the galaxy's universeSlug and slug.
            items(state.galaxies) { galaxy ->
                Card(
                    shape = RoundedCornerShape(12.dp),
                    backgroundColor = Color(0xFF1E293B),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .clickable { postInput(GalaxyAction.GoPlanets(galaxy.universeSlug, galaxy.slug)) }
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(text = galaxy.title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        // A galaxy with no lessons shows only its title rather than "0 Lessons".
                        if (galaxy.totalLesson > 0) {
                            Text(text = "${galaxy.totalLesson} Lessons", color = Color(0xFFE2E8F0), fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}

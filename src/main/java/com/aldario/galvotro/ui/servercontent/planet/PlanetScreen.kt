/*
 * Draws the planets path of one galaxy and sends taps back to the planets view model. PlanetScreen
 * connects the view model to the effect handler and selects the galaxy once per slug. It then
 * passes the observed state and a send function to PlanetScreenContent, which holds no state of
 * its own. The content draws a header with the back button, gem count, upgrade badge and trophy,
 * then the galaxy title, then a lazy list of planets in which currentPlanetId picks the one to
 * highlight.
 */
package com.aldario.galvotro.ui.servercontent.planet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus

/**
 * The planets of one galaxy as a path: the view model comes from Hilt, its commands go to the
 * effect handler (navigation and the snackbar).
 */
@Composable
fun PlanetScreen(eventHandler: PlanetsEffectHandler, galaxy: String) {
    // Taken from the nearest ViewModelStoreOwner, so returning to the screen within that owner
    // reuses the same view model and its state.
    val viewModel = hiltViewModel<PlanetsViewModel>()
    // collectAsState starts from the StateFlow's current value, so the first frame shows the
    // existing state without waiting for an emission.
    val uiState by viewModel.observeStates().collectAsState()
    // Keyed on both arguments: a new handler or galaxy cancels the old effect, attaches again and
    // reselects, while plain recompositions do not repeat it.
    LaunchedEffect(eventHandler, galaxy) {
        // The handler is attached before the input is sent, so any command the selection produces
        // finds it already in place.
        viewModel.attachEventHandler(this, eventHandler)
        viewModel.trySend(PlanetsInput.SelectPlanetEvent(galaxy))
    }
    PlanetScreenContent(uiState) { viewModel.trySend(it) }
}

/**
 * The planet to explore next: the first one that is neither completed nor a sub-planet whose
 * sub-planets are all done; null when every planet is done.
 */
fun currentPlanetId(planets: List<PlanetWithDerivedStatus>): String? =
    planets.firstOrNull { !it.isCompleted && !(it.type == PlanetType.SUB_PLANET && it.isSubPlanetCompleted) }?.id

@Composable
fun PlanetScreenContent(uiState: PlanetsState, postInput: (PlanetsInput) -> Unit) {
    // The background image is the Box's first child, so it is drawn underneath the content column.
    Box(modifier = Modifier.fillMaxSize()) {
        // Crop fills the screen at any aspect ratio by cutting the image's edges instead of
        // leaving bars.
        Image(
            painterResource(R.drawable.home_bg), null, contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        Column(modifier = Modifier.fillMaxSize()) {
            // The header has an opaque background, so the background image shows only behind the
            // planet list.
            Column(
                modifier = Modifier.background(Color(0xFF0F172A)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // This padding adds to the column's 16.dp, so the row's content starts 24.dp from
                // the left edge (16 + 8) and ends 32.dp from the right edge (16 + 16).
                Row(
                    modifier = Modifier.fillMaxWidth().padding(end = 16.dp, start = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // clip comes before clickable, so the press ripple is drawn inside the 18.dp
                    // circle.
                    Image(
                        painterResource(R.drawable.backbtn), contentDescription = "",
                        modifier = Modifier.size(18.dp).clip(CircleShape)
                            .clickable { postInput(PlanetsInput.Refresh) }
                    )
                    // The weighted spacer takes all the free width and pushes the gem card, badge
                    // and trophy to the right end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The gem count in a card whose gradient shows as a frame, thicker at the bottom
                    Card(shape = RoundedCornerShape(20.dp)) {
                        Box(modifier = Modifier.background(Brush.linearGradient(listOf(Color(0xFFAEBBFF), Color(0xFF9ED0FF))))) {
                            Card(
                                modifier = Modifier.align(Alignment.Center)
                                    .padding(start = 1.5.dp, top = 1.dp, end = 1.5.dp, bottom = 4.dp),
                                shape = RoundedCornerShape(20.dp)
                            ) {
                                // The count is drawn from the same uiState, so it changes with
                                // each new state.
                                PlanetPointsComposable(uiState).renderPoints()
                            }
                        }
                    }
                    // The upgrade badge shows only while the user is not premium.
                    AnimatedVisibility(visible = !App.prefManager.isPremium) {
                        // The badge's lambda gets this AnimatedVisibilityScope as its receiver, so
                        // it animates in and out with the visibility change.
                        PlanetScreenLambdas.lambda3.invoke(this, currentComposer, 0)
                    }
                    Image(painterResource(R.drawable.trophy_with_back), "", Modifier.padding(horizontal = 12.dp))
                }
                // While uiState.galaxy is null the title is an empty Text, which still takes up
                // one line's height.
                Text(
                    uiState.galaxy?.title ?: "",
                    modifier = Modifier.padding(top = 12.dp),
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The 80.dp is extra scrollable space after the last planet, so that planet can be
            // scrolled up above the bottom 80.dp of the screen.
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 80.dp)) {
                // Read inside the list builder, so a new planets list rebuilds the items and
                // recomputes the highlighted id.
                val planets = uiState.planets
                // Example: A is completed, B is a sub-planet whose sub-planets are all done, and C
                // is open, so C is highlighted. The Elvis operator gives the item content a
                // non-null String.
                val selectedId = currentPlanetId(planets) ?: ""
                // ListItemAccessor supplies each index's content type from the planets, and the
                // item content gets the whole list and draws the planet at the index.
                items(count = planets.size, contentType = ListItemAccessor(planets)) { index ->
                    PlanetListItemContent(planets, selectedId, postInput, 0).drawPlanetItem(this, index)
                }
            }
        }
    }
}

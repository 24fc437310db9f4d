/*
 * Renders the planet path screen for one universe. PlanetScreen gets a PlanetViewModel and a
 * ProfileViewModel and collects their state flows. It sends setup and refresh inputs when it is
 * first composed and again each time the lifecycle reaches RESUMED. It then passes both states to
 * PlanetContent, along with a callback that forwards every PlanetInput to the planet view model.
 * PlanetContent draws a header from the profile state and catalog lookups, then a lazy list over
 * uiState.planets. PlanetItem places one planet in a left-right zigzag, and getPlanetDrawable
 * picks that planet's image by name from its position and an offset.
 */
package com.aldario.galvotro.ui.planet

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.universe.CourseCatalog
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.profile.ProfileInput
import com.aldario.galvotro.ui.profile.ProfileState
import com.aldario.galvotro.ui.profile.ProfileViewModel
import com.aldario.galvotro.ui.home.RatingBar
import kotlin.math.roundToInt

/**
 * Entry composable for the screen. A null universe still initializes the view model, but it skips
 * every refreshSection call.
 */
@Composable
fun PlanetScreen(universe: String? = null, eventHandler: PlanetEventHandler) {
    // hiltViewModel is imported under the alias viewModel, so both calls resolve view models
    // through Hilt rather than the plain Compose factory.
    val _uiState = viewModel<PlanetViewModel>()
    val _profile = viewModel<ProfileViewModel>()
    val uiState by _uiState.observeStates().collectAsState()
    val profileUiState by _profile.observeStates().collectAsState()
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting currentStateFlow recomposes on every lifecycle transition, which lets the second
    // LaunchedEffect react to the screen being resumed.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    // This block restarts whenever scope, universe or eventHandler changes. The handler is
    // attached with this effect's own coroutine scope, and only after that is Initialize sent,
    // followed by a refresh when a universe is given.
    LaunchedEffect(scope, universe, eventHandler) {
        _uiState.attachEventHandler(this, eventHandler)
        _uiState.trySend(PlanetInput.Initialize(universe))
        _profile.trySend(ProfileInput.Logout.instance)
        universe?.let { _uiState.refreshSection(it, false) }
    }
    // This runs on every lifecycle state change but acts only on RESUMED. If the screen is
    // composed while already resumed, this block and the one above both send Logout and a
    // refreshSection call.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            universe?.let {
                _profile.trySend(ProfileInput.Logout.instance)
                _uiState.refreshSection(it, false)
            }
        }
    }
    // The trailing lambda is the postInput callback. Every input raised inside PlanetContent,
    // including the back button and list rows, goes through trySend on the planet view model.
    PlanetContent(
        profileUiState,
        uiState,
        universe
    ) {
        _uiState.trySend(it)
    }
}

/**
 * Stateless rendering. All data arrives through parameters, and user actions leave only through
 * postInput, so this can be driven by any state without a view model.
 */
@Composable
fun PlanetContent(
    profileUiState: ProfileState,
    uiState: PlanetState,
    universe: String?,
    postInput: (PlanetInput) -> Unit
) {
    Box(modifier = Modifier) {

        Image(
            painter = painterResource(R.drawable.home_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF0F172A))
                    .padding(8.dp)
            ) {
                Row(
                    modifier = Modifier
                        .background(Color(0xFF0F172A))
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    //back btn
                    Image(
                        painter = painterResource(R.drawable.backbtn),
                        contentDescription = "", modifier = Modifier
                            .height(15.4.dp)
                            .width(18.dp)
                            .noRippleClickable {
                                // The back button posts Reset to the view model rather than
                                // popping navigation directly.
                                postInput(PlanetInput.Reset.instance)
                            }
                    )
                    Spacer(Modifier.weight(1f))
                    Card(
                        shape = RoundedCornerShape(20.dp),
                        modifier = Modifier
                    ) {
                        Box(
                            modifier = Modifier.background(
                                Brush.linearGradient(listOf(Color(0xFFAEBBFF), Color(0xFF9ED0FF)))
                            )
                        ) {
                            Card(
                                shape = RoundedCornerShape(20.dp),
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(start = 1.5.dp, top = 1.dp, end = 1.5.dp, bottom = 4.dp)
                            ) {
                                // PlanetDiamondBadge(profileUiState) returns a composable, which
                                // the trailing () invokes in place.
                                PlanetDiamondBadge(profileUiState)()
                            }
                        }
                    }
                    val context = LocalContext.current
                    // The upgrade card shows only when isPremium is exactly false. A null
                    // profileStats, for example before the profile has loaded, gives null ==
                    // false, so the card stays hidden.
                    AnimatedVisibility(profileUiState.profileStats?.isPremium == false) {
                        Card(
                            shape = RoundedCornerShape(20.dp), modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .clickable(onClick = OpenPremiumAction(context))
                        ) {
                            PlanetComposables.INSTANCE.upgradeButton.invoke(currentComposer, 0)

                        }
                    }

                    Image(
                        painter = painterResource(R.drawable.trophy_with_back),
                        contentDescription = "", modifier = Modifier.padding(horizontal = 6.dp),
                    )
                }

                // Both lookups are redone on each recomposition. When universe is null,
                // universeSlug and chapters are both null.
                val universeSlug = universe?.let { CourseCatalog.instance.toUniverseSlug(it) }
                val chapters = universeSlug?.let {CourseCatalog.instance.getChaptersFor(universeSlug)}

                Text(
                    text = chapters?.get(universe).toString(),
                    modifier = Modifier.padding(horizontal = 10.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W500
                )
                // This local shadows the universe parameter. From here on, universe holds the
                // title found for the slug, not the raw argument.
                val universe = universe?.let {CourseCatalog.instance.getUniverseTitle(CourseCatalog.instance.toUniverseSlug(it))}

                Text(
                    text = universe.toString(),
                    modifier = Modifier.padding(horizontal = 10.dp),
                    color = Color(0xFF475569),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }

            LazyColumn(
                modifier = Modifier,
                contentPadding = PaddingValues(bottom = 80.dp)
            ) {
                // When planets is null or empty the list gets no items, so only the bottom content
                // padding of 80.dp remains.
                if (uiState.planets.isNullOrEmpty()) return@LazyColumn
                val list = uiState.planets
                // Items use no stable keys, so rows are identified by position. Each row's content
                // type comes from ListItemGetter and its content from IndexedItemContent built
                // over the same list.
                items(
                    count = list.size,
                    key = null,
                    contentType = ListItemGetter(list)
                ) { IndexedItemContent(list, uiState, postInput).renderItem(this, it) }
            }
        }
    }
}

/**
 * Lays out one planet row. Index parity sets the side: even rows push the planet right with a
 * leading weighted spacer, and odd rows leave it on the left with a trailing spacer.
 */
@Composable
fun PlanetItem(item: Planet2, index: Int, offset: Int, onClick: (Planet2) -> Unit) {

    val status = item.status
    Log.d("TAG", "PlanetItem: $item ")

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {

        // For even indexes, this weighted spacer takes the free width before the planet, so the
        // column sits at the right edge.
        if (index % 2 == 0) Spacer(Modifier.weight(1f))

        // The astronaut is drawn only beside an open planet, on the left for even rows. For odd
        // rows the mirrored figure is placed after the column.
        if (index % 2 == 0 && status == "open") {
            Image(
                painter = painterResource(R.drawable.space_man),
                contentDescription = "",
                modifier = Modifier.padding(start = 16.dp, top = 40.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(20.dp))
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Grayscale filter applied to locked planets
            val grayScaleFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
            // The 1-based position is passed, so index 0 asks for image slot 1 before the offset
            // is applied.
            val planetDrawable = getPlanetDrawable(index + 1, offset)
            Box {
                Image(
                    painter = painterResource(planetDrawable),
                    contentDescription = "",
                    modifier = Modifier
                        .size(110.dp)
                        .padding(vertical = 6.dp)
                        .clickable {
                            onClick(item)
                        },
                    contentScale = ContentScale.Fit,
                    colorFilter = if (item.status == "lock") {
                        grayScaleFilter
                    } else null
                )

                // The play overlay appears for every status except lock and completed, compared
                // case-insensitively; for example, open shows it.
                if (item.status.toString().lowercase() != "lock" && item.status.toString().lowercase() != "completed") {
                    Image(
                        painter = painterResource(R.drawable.player_play),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            Text(
                item.title,
                modifier = Modifier.width(160.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center
            )

            // The content count line is shown only for type single, matched ignoring case.
            if (item.type.equals("single", ignoreCase = true)) {
                Text(
                    "(${item.count} Content)",
                    color = Color(0xFF94A3B8),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            Spacer(modifier = Modifier.height(4.dp))

            if (item.status == "completed") {
                // These item types always show a full five-star rating. Every other completed item
                // scales result out of total onto 0..5, e.g. 7 of 10 gives 3.5, which rounds to 4.
                // A zero total makes the float division yield NaN or infinity, and a NaN result
                // shows as zero stars.
                if(item.type in listOf("crt","ice","pg01","cg01","chlng")) {
                    RatingBar(rating = 5)
                } else RatingBar(rating = (item.result.toFloat() / item.total * 5).let { if (it.isNaN()) 0 else it.roundToInt() })}

        }

        // Mirror of the even-row branch. The flipped astronaut goes after the planet, and the
        // spacer then pushes both to the left edge.
        if (index % 2 != 0 && status == "open") {
            Image(
                painter = painterResource(R.drawable.space_man),
                contentDescription = "",
                modifier = Modifier
                    .graphicsLayer {
                        scaleX = -1f // Flip horizontally
                    }
                    .padding(start = 16.dp, top = 40.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Builds a resource name ph_planet_N and resolves it at runtime. Resources.getIdentifier returns 0
 * when no drawable by that name exists.
 */
@Composable
fun getPlanetDrawable(index: Int, offset: Int): Int {
    // Wraps the shifted position into 0..42 for non-negative input. For example, index 5 with
    // offset 10 gives 15, and index 3 with offset 40 gives 43 % 43 = 0.
    val remainder = (index + offset) % 43
    // Falls back to the plain index when the wrapped value is zero
    val finalIndex = if (remainder != 0) remainder else index
    val context = LocalContext.current

    // The lookup is cached per finalIndex, because getIdentifier searches by name. A new
    // finalIndex triggers a new lookup, but a new context alone does not.
    return remember(finalIndex) {
        // The name is fully qualified with the package and drawable type, so the separate type and
        // package arguments only repeat what the name already states.
        val resId = context.resources.getIdentifier(
            "com.aldario.galvotro:drawable/ph_planet_$finalIndex",
            "drawable",
            context.packageName
        )
        resId
    }
}

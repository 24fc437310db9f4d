/*
 * Builds a Compose screen showing a planet header and a vertical list of sub-planet entries drawn
 * over a background image. SubPlanetsScreen gets a Hilt view model and collects its state. It
 * sends an Initialize action for the given planet and hands the pure SubPlanetsScreenContent a
 * callback that forwards every user action back through trySend. The content reads only the
 * state's planet, universe, galaxy, sub-planet list and slug. SingleOptions, DashedDivider and
 * RatingBar build one timeline row: a dashed segment with a centred icon beside a clickable card
 * that can show a star rating.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import com.aldario.galvotro.R

/**
 * Draws a dashed rounded-rectangle outline filling the canvas. When the modifier sets only a
 * height, as SingleOptions does, the canvas has zero width and the outline shows as a single
 * dashed vertical line.
 */
@Composable
fun DashedDivider(
    thickness: Dp = 1.dp,
    color: Color = Color.White,
    phase: Float = 10f,
    intervals: FloatArray = floatArrayOf(25f, 50f),
    modifier: Modifier
) {
    Canvas(modifier = modifier) {
        val widthPx = thickness.toPx()

        // Intervals alternate drawn and skipped lengths in pixels: by default 25px dash, 50px gap.
        // The phase shifts the pattern's start by 10px.
        val pathEffect = PathEffect.dashPathEffect(intervals, phase)

        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(12f, 12f),
            style = Stroke(width = widthPx, pathEffect = pathEffect)
        )
    }
}

/**
 * Always draws five star images: the first `stars` are active and the rest inactive. For example,
 * 3 gives three active and two inactive; any value above 5 makes all five active, and 0 or less
 * makes none active.
 */
@Composable
fun RatingBar(stars:Int = 3) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        for (i in 1..5) {
            val res = if (i <= stars) R.drawable.star_active else R.drawable.star__inactive
            Image(painterResource(res), contentDescription = "$stars start")
        }
    }
}

/**
 * Opt-in is needed because the Material Card overload that takes onClick is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SingleOptions(
    drawableRes:Int = R.drawable.content_locked,
    index:Int,
    count:Int = 3,
    title:String,
    completedStats:String,
    showRating:Boolean,
    subTitle:String? = null,
    rating:Int,
    isLast:Boolean=false,
    onClick:()->Unit,
    ){
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
    ) {
        Box(
            modifier = Modifier.height(110.dp)
        ) {
            // Timeline segment: half height at the first and last item, full height in between
            DashedDivider(
                thickness = 1.dp,
                color = Color(0xFF816ECC),
                modifier = Modifier
                    .height(
                        when (index) {
                            // Index 0 gets a 50dp segment aligned to the bottom of the 110dp box,
                            // so the line runs only below the centred icon. When index equals
                            // count it gets 50dp aligned to the top, so the line runs only above
                            // the icon. If count is 0, the index-0 branch is chosen first.
                            0 -> 50.dp
                            count -> 50.dp
                            else -> 110.dp
                        }
                    )
                    .align(
                        when (index) {
                            0 -> Alignment.BottomCenter
                            count -> Alignment.TopCenter
                            else -> Alignment.Center
                        }
                    )
            )

            // The icon is centred over the dashed segment, so it sits on the timeline where the
            // half-length segments end.
            Image(
                painterResource(drawableRes),
                contentDescription = "",
                modifier = Modifier.size(20.dp).align(Alignment.Center)
            )
        }

        Card(
            onClick = { onClick() },
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            shape = RoundedCornerShape(17.dp),
            backgroundColor = Color(0xFF0F172A)
        ) {
            Column(
                modifier = Modifier.padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    title,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Text(
                    completedStats,
                    color = Color(0xFFB8B8B8),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The rating row appears only when showRating is true; otherwise the card holds
                // just the title and stats text.
                if (showRating)
                    RatingBar(rating)
            }
        }
    }
}

@Composable
fun SubPlanetsScreen(planet:String, eventHandler: SubPlanetsEffectHandler) {
    val viewModel = hiltViewModel<SubPlanetsViewModel>()
    val uiState by viewModel.observeStates().collectAsState()
    // The effect is keyed on eventHandler and planet, so a change to either cancels the running
    // effect, attaches the handler again and sends a new Initialize. The scope passed in is the
    // effect's own coroutine scope, which is cancelled when the keys change or the screen leaves
    // composition.
    LaunchedEffect(eventHandler, planet) {
        viewModel.attachEventHandler(this, eventHandler)
        viewModel.trySend(SubPlanetsAction.Initialize(planet))
    }
    // Every action the content raises, such as back navigation, is sent to the view model through
    // trySend. The UI never mutates state directly.
    SubPlanetsScreenContent((uiState),postInput = {
        viewModel.trySend(it)
    })
}



@Composable
fun SubPlanetsScreenContent(
    uiState:SubPlanetsState,
    postInput: (SubPlanetsAction)->Unit,
) {
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.background(Color(0xFF0F172A)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .background(Color(0xFF0F172A))
                        .fillMaxWidth()
                        .padding(end = 16.dp, start = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(R.drawable.backbtn), contentDescription = "",
                        modifier = Modifier.size(18.dp).clip(CircleShape)
                            .clickable { postInput(SubPlanetsAction.GoBack.INSTANCE) }
                    )
                    // The weighted spacer takes all free width, pushing the title chip, the second
                    // card and the notification icon to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Card(Modifier, shape = RoundedCornerShape(20.dp)) {
                        Box(
                            modifier = Modifier.background(
                                Brush.linearGradient(listOf(Color(0xFFAEBBFF), Color(0xFF9ED0FF)))
                            )
                        ) {
                            // The inner card is inset 1dp at the top, 4dp at the bottom and 1.5dp
                            // at each side. This lets the gradient behind it show as a border that
                            // is thicker along the bottom.
                            Card(
                                modifier = Modifier.align(Alignment.Center)
                                    .padding(top = 1.dp, bottom = 4.dp, start = 1.5.dp, end = 1.5.dp),
                                shape = RoundedCornerShape(20.dp)
                            ) {
                                // If the planet is not loaded yet, the chip and the large title
                                // below both show empty text instead of failing.
                                Text(
                                    uiState.planet?.title ?: "",
                                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                                )
                            }
                        }
                    }
                    Card(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        shape = RoundedCornerShape(20.dp)
                    ) {
                        // Renders the composable stored in
                        // SubPlanetScreenComposables.dividerContent inside this card. It is
                        // invoked directly with the current composer.
                        SubPlanetScreenComposables.dividerContent.invoke(currentComposer, 0)
                    }
                    Image(painterResource(R.drawable.notification_new), contentDescription = "")
                }
                Text(
                    uiState.planet?.title?:"",
                    modifier = Modifier.padding(top = 12.dp),
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The universe name and its small dot separator appear together only when a
                    // universe title exists. The galaxy name is shown independently, so a missing
                    // universe leaves just the galaxy.
                    uiState.universe?.title?.let {
                        Text(it, color = ThemeColors.PlanetChatTextGray, fontSize = 14.sp)
                        Text("  \u2B24  ", color = ThemeColors.PlanetChatTextGray, fontSize = 5.sp)
                    }
                    uiState.galaxy?.title?.let {
                        Text(it, color = ThemeColors.PlanetChatTextGray, fontSize = 14.sp)
                    }
                }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                Image(painterResource(R.drawable.home_bg), null, contentScale = ContentScale.FillBounds,modifier = Modifier.fillMaxSize())
                val selectedId: String? = remember(uiState.subPlanets) {
                    for (subPlanet in uiState.subPlanets) {
                    }
                    null
                }
            // The list is drawn on top of the full-size background image, because later children
            // of the Box are placed above earlier ones.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                // Creates one item per sub-planet, keyed by position only. The full list, the
                // state, postInput and the context are passed each time, and the planet slug falls
                // back to an empty string when it is null.
                items(uiState.subPlanets.size) { index ->
                    SubPlanetItemContent(uiState.subPlanets, uiState, uiState.planetSlug ?: "", postInput, context).invoke(this, index)
                }
            }
                }
            }
        }
    }

/** The grey of the universe and galaxy names under the planet title. */
private object ThemeColors {
    val PlanetChatTextGray = Color(0xFF94A3B8)
}

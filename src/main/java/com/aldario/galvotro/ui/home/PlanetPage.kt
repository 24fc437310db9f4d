/*
 * Draws one chapter's planets as a vertical zig-zag path over a background image, under a header
 * with a back button, a points badge, an optional trophy and the chapter and galaxy titles.
 * PlanetPage reads the planet list from PlanetViewModel.planetsState and asks the view model to
 * fetch it again each time the screen reaches RESUMED. Each planet goes to PlanetItem with a
 * 1-based position, and that position decides the planet's side and its drawable. Completed
 * planets get a RatingBar. ProgressBar turns a done/total pair into a percentage for
 * CourseProgressBar.
 */
package com.aldario.galvotro.ui.home

import android.app.Activity
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.module.ModuleViewModel
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Lays out one planet row. An even index puts a weighted spacer first, which pushes the planet
 * right. An odd index leaves the planet at the start of the row, so index 1 sits left and index 2
 * sits right. The astronaut appears only when the status is exactly "open", on the side of the
 * planet facing the row's centre.
 */
@Composable
fun PlanetItem(item: Planet2, index: Int, viewModel: PlanetViewModel, onClick: (Planet2) -> Unit) {
    // The status string drives the astronaut ("open"), the grey filter ("lock"), the play overlay
    // and the stars ("completed").
    val day = item.status
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // planets alternate between the right and the left side
        val isOdd = index % 2
        if (isOdd == 0) Spacer(Modifier.weight(1f))
        if (isOdd == 0 && day == "open") Image(
            painter = painterResource(R.drawable.space_man),
            contentDescription = "",
            modifier = Modifier.padding(start = 16.dp, top = 40.dp),
            contentScale = ContentScale.Crop
        )
        // Separates the astronaut from the planet column when both are on the right-hand layout.
        if (isOdd == 0 && day == "open") Spacer(modifier = Modifier.width(20.dp))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // greyscale filter for locked planets
            val grayscale = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
            val context = LocalContext.current
            // Builds the resource name from computeIndex, so a computed 3 looks up "ph_planet_3".
            // Only an exception from the lookup falls back to ph_planet_1.
            val identifier = try {
                val R = context.resources.getIdentifier(
                    "com.aldario.galvotro:drawable/ph_planet_${viewModel.computeIndex(index)}",
                    null,
                    null
                )
                R
            } catch (e: Exception) {
                Timber.d(e)
                R.drawable.ph_planet_1
            }
            Box {
                // The planet image is the only click target and hands the whole item to onClick.
                // It is greyed only when the status equals "lock" exactly.
                Image(
                    painter = painterResource(identifier),
                    contentDescription = "",
                    modifier = Modifier
                        .size(110.dp)
                        .padding(vertical = 6.dp)
                        .clickable {
                            onClick(item)
                        },
                    contentScale = ContentScale.FillWidth,
                    colorFilter = if (item.status == "lock") {
                        grayscale
                    } else {
                        null
                    }
                )
                Log.d("TAG", "PlanetItem: $item")
                // Unlike the grey filter, this check ignores case. It adds the play icon for every
                // status other than lock and completed, such as "open".
                if (item.status.toString().lowercase() != "lock"
                    && item.status.toString().lowercase() != "completed"
                ) {
                    Image(
                        painter = painterResource(R.drawable.player_play),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(25.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Text(
                item.title,
                modifier = Modifier.width(160.dp),
                fontSize = 14.sp,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The content count appears only for type "single", matched without regard to case.
            if (item.type.equals("single", true)) {
                Text(
                    "(" + item.count + " Content)",
                    fontSize = 12.sp,
                    color = Color(0xFF94A3B8),
                    fontWeight = FontWeight.Normal
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            if (item.status == "completed") {
                // These types always show the full five stars, whatever their result.
                if (item.type == "crt" || item.type == "ice" || item.type == "pg01" || item.type == "cg01" || item.type == "chlng") {
                    RatingBar(rating = 5)
                } else {
                    // Scales result/total onto five stars. For example, 7 of 10 gives 3.5, which
                    // roundToInt makes 4. A total of 0 gives 0 stars rather than dividing.
                    RatingBar(rating = if (item.total.toFloat() == 0f) 0 else ((item.result.toFloat() / item.total.toFloat()) * 5).roundToInt())
                }
            }
        }
        if (isOdd != 0 && day == "open") Image(
            painter = painterResource(R.drawable.space_man),
            contentDescription = "",
            // mirrored astronaut on the other side
            modifier = Modifier
                .graphicsLayer { scaleX = -1f }
                .padding(start = 16.dp, top = 40.dp),
            contentScale = ContentScale.Crop
        )
        if (isOdd != 0 && day == "open") Spacer(Modifier.weight(1f))
    }
}

@Composable
fun PlanetPage(
    viewModel: PlanetViewModel,
    moduleViewModel: ModuleViewModel,
    onClick: (Planet2) -> Unit
) {
    // Delegating to the remembered state makes each change to planetsState recompose the list.
    val planetList by remember { viewModel.planetsState }
    // Requires that this composable runs directly inside an Activity context, since the back
    // button finishes that Activity.
    val activity = LocalContext.current as Activity

    /*
    ON SCREEN RE VISIT FETCH LATEST DATA
    */
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // The effect restarts on every lifecycle state change and fetches only on RESUMED. This covers
    // the first display and every return to the screen.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            viewModel.fetchPlanetList()
        }
    }

    Box {
        Image(
            painter = painterResource(id = R.drawable.home_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column {
            Row(
                Modifier
                    .background(Color(0xFF0F172A))
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.backbtn),
                    contentDescription = "",
                    modifier = Modifier
                        .height(15.4.dp)
                        .width(18.dp)
                        .noRippleClickable {
                            activity.finish()
                        }
                )
                Spacer(Modifier.weight(1f))
                // The outer card's gradient shows only as a rim around the inner card: 1.5dp at
                // the sides, 1dp on top and 4dp at the bottom.
                Card(
                    modifier = Modifier,
                    shape = RoundedCornerShape(20.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                Brush.linearGradient(
                                    listOf(Color(0xFFAEBBFF), Color(0xFF9ED0FF))
                                )
                            )
                    ) {
                        Card(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 1.5.dp, top = 1.dp, end = 1.5.dp, bottom = 4.dp),
                            shape = RoundedCornerShape(20.dp)
                        ) {
                            // ModulePointsBadge returns something that is invoked at once, which
                            // places the badge content inside the inner card.
                            ModulePointsBadge(moduleViewModel)()
                        }
                    }
                }

                // Visibility follows the preference value read while this composable runs.
                AnimatedVisibility(!App.prefManager.isTrophyHidden()) {
                    Image(
                        painter = painterResource(R.drawable.trophy_with_back),
                        contentDescription = ""
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF0F172A))
                    .padding(8.dp)
            ) {
                Text(
                    moduleViewModel.currentChapterName(),
                    fontSize = 18.sp,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    moduleViewModel.galaxyTitle(),
                    fontSize = 14.sp,
                    color = Color(0xFF475569),
                    fontWeight = FontWeight.Normal
                )
            }

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                // A null or empty list draws no planets, so only the bottom spacer remains.
                if (planetList != null) {
                    if (planetList?.isNotEmpty() == true) {
                        // The counter is incremented before each use, so positions start at 1 and
                        // the first planet lands on the left.
                        var index = 0
                        for (planet in planetList!!) {
                            index++
                            PlanetItem(planet, index, viewModel, onClick)
                        }
                    }
                }
                // Leaves 80dp of extra scroll space below the last planet.
                Spacer(Modifier.height(80.dp))
            }
        }
    }
}

/**
 * Draws maxRating stars, and star i is active when i is no greater than rating. With the defaults,
 * 3 of 5 gives three active and two inactive stars. A rating above maxRating fills every star, and
 * zero or less fills none.
 */
@Composable
fun RatingBar(maxRating: Int = 5, rating: Int = 3) {
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        for (i in 1..maxRating) {
            painterResource(R.drawable.star_active)
            val painter = if (i <= rating) {
                painterResource(R.drawable.star_active)
            } else {
                painterResource(R.drawable.star__inactive)
            }
            Image(painter = painter, contentDescription = "")
        }
    }
}

/** The bar under a decision card's count: [done] of [total] filled, on the course bar's look. */
@Composable
fun ProgressBar(done: Int = 9, total: Int = 9) {
    // Converts the counts to a percentage, so 3 of 4 becomes 75f. A total of 0 gives 0f rather
    // than dividing by zero.
    CourseProgressBar(if (total == 0) 0f else done * 100f / total)
}

/*
 * Builds the Compose home screen of a course app: a full-screen background image under a vertical
 * list of sections, plus the cards, rows and progress bar those sections use. HomeScreen gets a
 * Ballast view model from Hilt, collects its state, attaches the event handler and sends Reload.
 * It then passes that state and a trySend forwarder down to HomePageContent. Child cards report
 * taps as HomeInputs through the forwarder, or open courses through CourseViewModel. Several cards
 * color themselves the same way: a logo drawable goes through extractPaletteColor, and the
 * dominant swatch lands in a remembered color state that tints the card background and its shape
 * overlay.
 */
package com.aldario.galvotro.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.palette.graphics.Palette

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.CachePolicy

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.remoteconfig.UniverseTag
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.home.ballast.HomeInputStrategy as HomeEventHandler
import com.aldario.galvotro.ui.home.ballast.HomeAction as HomeInputs
import com.aldario.galvotro.ui.home.ballast.HomeState as HomeUiState
import com.aldario.galvotro.ui.home.ballast.HomeViewModel
import com.aldario.galvotro.utils.LazyListIndicator

import app.universe.CourseCatalog

import java.util.Locale

import kotlin.math.roundToInt

import theme.ACCENT

/**
 * Draws a soft colored shadow behind the content using a paint whose own color is fully
 * transparent but carries a shadow layer, so only the blurred shadow in the given color reaches
 * the canvas. alpha sets the shadow's opacity, shadowRadius its blur and offsetX/offsetY its
 * displacement, while borderRadius rounds the rectangle the shadow is cast from.
 */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Float = 0f,
): Modifier = this.drawBehind {
    // Both colors are converted from Compose's packed color value to a framework ARGB int, because
    // the framework Paint and setShadowLayer take ints; the first keeps the hue at alpha 0, the
    // second uses the requested alpha, e.g. 0.6 gives about 153 of 255.
    val transparentColor = android.graphics.Color.toArgb(color.copy(alpha = 0f).value.toLong())
    val shadowColor = android.graphics.Color.toArgb(color.copy(alpha = alpha).value.toLong())

    // drawIntoCanvas exposes the underlying canvas so the framework paint's shadow layer can be
    // used, which Compose draw calls do not offer directly.
    drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        // Blur radius and offsets are given in dp and converted to pixels with the current
        // density.
        frameworkPaint.setShadowLayer(
            shadowRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )
        // The rectangle's horizontal start is twice spread and its vertical extent is the full
        // draw height; the paint itself is invisible, so this shape only decides where the shadow
        // falls.
        it.drawRoundRect(
            spread + spread,
            0f,
            0f,
            this.size.height,
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
}

/**
 * Shows a dismissible bottom sheet offering the premium upgrade; its close icon dismisses it and
 * its action button starts PremiumPage from the given context.
 */
fun showUnlockProSheet(
    context: Context
){
    val premiumBottomDialog = BottomSheetDialog(context, R.style.BottomSheet)
    premiumBottomDialog.setContentView(R.layout.bottomsheet_unlock_pro)

    // A transparent window background means only the sheet layout's own drawing shows.
    premiumBottomDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

    premiumBottomDialog.dismissWithAnimation = true
    premiumBottomDialog.setCancelable(true)

    // Views are looked up after setContentView, since before that the dialog has no content; an id
    // not found yields null and the safe calls below simply skip that listener.
    val button = premiumBottomDialog.findViewById<TextView>(R.id.btn_two)
    val close = premiumBottomDialog.findViewById<ImageView>(R.id.closeBtn)

    close?.setOnClickListener {
        premiumBottomDialog.dismiss()
    }

    // The sheet is not dismissed here, so it stays open underneath when the premium page starts.
    button?.setOnClickListener {
        context.startActivity(
            Intent(
                context,
                PremiumPage::class.java
            )
        )

    }

    // Shown only after both listeners are wired.
    premiumBottomDialog.show()
}

/**
 * Strokes a dashed rounded outline along the edges of the modifier's area. intervals alternate
 * drawn and skipped lengths in pixels, 25 on and 45 off by default, and phase shifts where the
 * pattern starts along the path, here 110 pixels in.
 */
@Composable
@JvmName("DashedDivider")
fun DashedDivider(
    strokeWidthDp: Dp = 22.dp,
    color: Color = Color.White,
    phase: Float = 110f,
    intervals: FloatArray = floatArrayOf(25f,45f),
    modifier: Modifier
){
    Canvas(
        modifier = modifier
    ) {
        // The stroke is centered on the canvas edge, so about half its width falls outside the
        // bounds, e.g. 11dp of the default 22dp.
        val strokeWidth = strokeWidthDp.toPx()
        val pathEffect = PathEffect.dashPathEffect(intervals, phase)
        val drawStyle = Stroke(
            width = strokeWidth,
            pathEffect = pathEffect
        )

        // No size or offset is passed, so the rectangle covers the whole canvas, with fixed
        // 12-pixel corner radii.
        drawRoundRect(
            color = color,
            style = drawStyle,
            cornerRadius = CornerRadius(12f, 12f)
        )
    }
}

/**
 * Picks one badge per course with fixed precedence: premium wins over any tag, then the upcoming
 * tag, then the new tag, else free. A premium course tagged upcoming therefore shows the PRO
 * badge.
 */
@Composable
fun GetTagView(item:Universe){
    // Tag matching here compares each enum's string form exactly and is case-sensitive, unlike the
    // lowercased check in NewCourseContainer.
    when (
        if (item.isPremium) UniverseTag.PRO
        else if (item.tags.contains(UniverseTag.UPCOMING.toString())) UniverseTag.UPCOMING
        else if (item.tags.contains(UniverseTag.NEW.toString())) UniverseTag.NEW
        else UniverseTag.FREE
    ){
        UniverseTag.PRO -> {
            Image(
                painter = painterResource(id = R.drawable.pro_badge),
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
                contentScale = ContentScale.Crop
            )
        }
        UniverseTag.UPCOMING -> {
            Image(
                painter = painterResource(id = R.drawable.ic_ph_upcoming),
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
                contentScale = ContentScale.Crop
            )
        }
        // A course resolved to NEW matches none of the image branches and reaches the empty else,
        // so it shows no badge.
        UniverseTag.FREE -> {
            Image(
                painter = painterResource(id = R.drawable.free_badge),
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
                contentScale = ContentScale.Crop
            )
        }
        else -> {}
    }

}

/**
 * Lays out the home page as a background image under one scrolling LazyColumn whose items come in
 * a fixed order. The bottom content padding leaves 85dp of scrollable space after the last item.
 * Each section helper is called with its data and returns content that is then invoked with the
 * item scope.
 */
@Composable
fun HomePageContent(
    viewModel: CourseViewModel,
    uiState: HomeUiState,
    postInput: (HomeInputs) -> Unit
) {
    Box {
        Image(
            painter = painterResource(R.drawable.home_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 85.dp),
        ) {
            item { HomeHeaderItem(viewModel)(this) }

            item { HomePageComposableSingletons.searchButtonItem.invoke(this, currentComposer, 0) }

            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            // list is the course list from the latest Ballast state; every section below reads it,
            // so a new state recomposes all of them.
            val list = uiState.universe
            // The last course that is started but not finished
            val currentPlayingCourse = list.findLast {
                viewModel.getProgressPercent(it.slug) in 1f..99f
            }

            // The found course is only used to decide whether CoursesSectionItem appears; with no
            // course in progress, that item is left out of the list entirely.
            if (currentPlayingCourse != null) {
                item { CoursesSectionItem(postInput, list, viewModel)(this) }
            }

            // The remaining items always appear, in this order, each receiving the list, state or
            // callback it draws from.
            item { ContinueSectionItem(viewModel, uiState, postInput)(this) }

            item { VideoSectionItem(viewModel, list, postInput)(this) }

            item { NormalSectionItem(viewModel, list, postInput)(this) }

            item { ActionButtonItem(postInput)(this) }
        }
    }
}

/**
 * Entry composable for the home screen; it hands HomePageContent a postInput that forwards each
 * HomeInputs to the Ballast view model through trySend.
 */
@Composable
fun HomeScreen(
    viewModel: CourseViewModel,
    eventHandler: HomeEventHandler,
) {
    // Get the Ballast ViewModel using Hilt
    val homeViewModel: HomeViewModel = hiltViewModel()

    // Collect the UI state
    val uiState by homeViewModel.observeStates().collectAsState()
    // Keyed on the view model and the handler, so the handler is attached and Reload is sent when
    // the screen enters composition, and again only if either key changes; the handler receives
    // this effect's coroutine scope.
    LaunchedEffect(homeViewModel, eventHandler) {
        // Attaching before sending Reload puts the handler in place before the reload is queued.
        homeViewModel.attachEventHandler(this, eventHandler)
        homeViewModel.trySend(
            HomeInputs.Reload.INSTANCE
        )
    }
    // Called directly in the composable body, so it runs on every recomposition of HomeScreen, not
    // once.
    viewModel.getTotalGem()

    HomePageContent(
        viewModel,
        uiState,
        { homeViewModel.trySend(it) }
    )
}

/**
 * Draws one in-progress course card showing the title, the capitalized slug, completed over total
 * lessons and the rocket progress bar, over a background tinted from the course logo. Tapping it
 * passes slug and isRemote to goGalaxy.
 */
@Composable
fun MyCourseHorizontal(
    viewModel: CourseViewModel,
    item: Universe,
    modifier: Modifier,
    goGalaxy: (slug:String,isRemote:Boolean) -> Unit
){
    // Starts at ACCENT and is replaced once the logo's palette is extracted; because it is
    // remembered state, the card recomposes with the new color.
    val dominantColor = remember { mutableStateOf(ACCENT) }
    val context = LocalContext.current

    // Keyed on Unit, so extraction runs once each time the card enters composition;
    // getUniverseLogo supplies a drawable resource id, and a null drawable leaves the starting
    // color in place.
    LaunchedEffect(Unit) {
        val drawable = ContextCompat.getDrawable(context, viewModel.getUniverseLogo(item.slug))

        drawable?.let { drCard ->
            extractPaletteColor(drCard, ColorUpdater(dominantColor))
        }
    }

    Card(
        modifier = modifier
            .padding(
                horizontal = 12.dp,
                vertical = 9.dp
            )
            .noRippleClickable {
                goGalaxy.invoke(
                    item.slug,item.isRemote
                )
            },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = dominantColor.value
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp)
                .background(dominantColor.value)
        ){
            // Lighten the extracted color slightly for the background shape
            val shapeColor = ColorUtils.blendARGB(
                dominantColor.value.toArgb(),
                android.graphics.Color.WHITE,
                0.1f
            )
            // The shape is tinted with the card color blended 10% toward white, e.g. a channel of
            // 0 becomes 25 (0.9 × 0 + 0.1 × 255 = 25.5, truncated), and stretched over the 130dp
            // box.
            Image(
                painter = painterResource(id = R.drawable.backgorund_shape_coruse),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(130.dp),
                alignment = Alignment.TopStart,
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(Color(shapeColor))
            )

            // Course icon looked up by slug in CourseCatalog, anchored to the bottom-end corner
            // and tinted with a translucent black so it sits faintly over the background.
            Image(
                painter = painterResource(id = CourseCatalog.instance.getIconResId(item.slug)),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 30.dp, bottom = 30.dp)
                    .size(65.dp),
                colorFilter = ColorFilter.tint(Color(0x66000000))
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .align(Alignment.CenterStart)
            ) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = item.title,
                        color = Color(0xFFCBD5E1),
                        fontSize = 12.sp,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }

                //Course id
                Text(
                    text = item.slug.replaceFirstChar {
                        // The first character is uppercased only when it is lowercase, using
                        // Locale.ROOT so the result does not depend on the device language; e.g.
                        // "python" shows as "Python" and "Python" is unchanged.
                        if (it.isLowerCase()) it.titlecase(
                            Locale.ROOT
                        ) else it.toString()
                    },
                    modifier = Modifier.padding(vertical = 3.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )

                // Shows completed over total lessons, e.g. "Lesson 3/12" for 3 finished of 12.
                Text(
                    text = "Lesson ${viewModel.getCompletedLessonCount(item.slug)}" +
                            "/${viewModel.getTotalLessonCount(item.slug)}",
                    modifier = Modifier.padding(vertical = 5.dp),
                    color = Color(0xFFCBD5E1),
                    fontSize = 12.sp
                )

                //Progress bar
                RocketProgressbar1(
                    progress = viewModel.getProgressPercent(item.slug)
                )
            }
        }
    }
}

/**
 * Horizontal row of courses without the upcoming tag, with a header whose View All sends
 * GoAllCourses("new") and an indicator below that tracks the row's scroll.
 */
@Composable
fun NewCourseContainer(
    viewModel: CourseViewModel,
    courses: List<Universe>,
    postInput: (HomeInputs) -> Unit
){

    // Both the tags and the enum's string are lowercased before comparing, so "Upcoming",
    // "UPCOMING" and "upcoming" are all excluded.
    val notUpcomingList = courses.filter {
        !it.tags.map { it.lowercase() }.contains(
            UniverseTag.UPCOMING.toString().lowercase()
        )
    }

    Column(
        modifier = Modifier.padding(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 16.dp)
        ) {
            Text(
                text = "New Courses",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "View All",
                modifier = Modifier
                    .noRippleClickable {
                        postInput.invoke(
                            HomeInputs.GoAllCourses("new")
                        )
                    },
                color = Color(0xFF94A3B8),
                fontSize = 14.sp
            )
        }

        val listState = rememberLazyListState()
        LazyRow(
            state = listState
        ) {
            // An empty filtered list adds no items, and the indicator below then gets a count of
            // 0.
            if (notUpcomingList.isNotEmpty()) {
                // Items are built by index; LazyItemContent receives the whole filtered list and
                // the index, and the content it returns is invoked with the item scope and that
                // index.
                items(
                    notUpcomingList.size,
                    itemContent = { LazyItemContent(notUpcomingList, viewModel, postInput, it)(this, it) }
                )
            }
        }

        // Shares listState with the row, so the indicator follows the row's scrolling; its count
        // is the filtered size, not the size of courses.
        LazyListIndicator(
            modifier = Modifier.padding(top = 13.dp, bottom = 4.dp),
            listState = listState,
            itemCount = notUpcomingList.size
        )
    }

}

/**
 * Animated horizontal progress bar with a rocket image riding at the end of the filled part and a
 * percent label to its right. progress is a percentage from 0 to 100, and every position below is
 * progress divided by 100 times a width.
 */
@Composable
fun RocketProgressbar1(
    strokeWidthDp: Dp = 8.dp,
    color: Color = Color.Black.copy(alpha = 0.2f),
    horizontalPadding: Dp = 8.dp,
    colors: List<Color> = listOf(
        Color(0xFF9CDBFF),
        Color(0xFF9CDBFF),
        Color(0xFF9CDBFF),
        Color(0xFF9CDBFF)
    ),
    durationMillis:Int = 1000,
    delayMillis:Int = 0,
    progress: Float = 0f
){

    // Use `animate...` functions for single property changes
    val animateProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = durationMillis, delayMillis = delayMillis),
        label = "progressAnimate1"
    )

    // A fixed 20dp-high row whose 55dp end padding keeps space free after the label.
    Row(
        modifier = Modifier
            .height(20.dp)
            .padding(end = 55.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rocket is decoded from resources and rescaled on each recomposition of this row, as
        // 32-bit ARGB so its transparency is kept.
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val rocketBitmap = BitmapFactory.decodeResource(
            LocalContext.current.resources,
            R.drawable.startup1,
            options
        )
        // Get the device pixel density
        val density = LocalDensity.current

        // Resize the rocket image
        val scaledBitmap = Bitmap.createScaledBitmap(
            rocketBitmap,
            with(density) { 35.dp.toPx() }.toInt(),
            with(density) { 30.dp.toPx() }.toInt(), true
        )
        // The scaled bitmap is 35 by 30 dp in pixels, e.g. 70 by 60 at density 2.0, converted here
        // for Compose drawing.
        val rocketImage = scaledBitmap.asImageBitmap()

        // screenWidthDp is a count of dp, not pixels.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // The shadow spread grows with the animated progress across the screen width, e.g. 50% on
        // a 400dp screen gives 200, passed below as 184 after subtracting 16.
        val shadowOffset = animateProgress.value / 100 * screenWidthDp

        // The track takes 85% of the available width, with horizontal padding inside, and its
        // height equals strokeWidthDp, which the lines use as their stroke width. The colored
        // shadow is added only on API 26 and later; older versions draw the bar without it.
        Canvas(
            modifier = Modifier
                .fillMaxWidth(
                    fraction = 0.85f
                )
                .height(strokeWidthDp)
                .padding(horizontal = horizontalPadding)
                .then(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        Modifier.drawColoredShadow(
                            Color(0xFF9CDBFF),
                            alpha = 0.6f,
                            spread = shadowOffset - 16
                        )
                    }else Modifier
                )
        ) {
            // draw unfilled area
            drawLine(
                color = color,
                start = Offset(
                    x = 0f,
                    y = size.height / 2
                ),
                end = Offset(
                    x = size.width,
                    y = size.height / 2
                ),
                strokeWidth = size.height,
                cap = StrokeCap.Round
            )

            //draw filled area
            val rocketX = (animateProgress.value / 100) * size.width

            // The filled part runs from 0 to rocketX with round caps, e.g. progress 40 on a
            // 300-pixel track ends at 120 pixels. The gradient starts at the origin with its
            // default end; the default colors are four copies of one value, so the fill is a
            // single color unless colors is passed.
            drawLine(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(0f, 0f)
                ),
                start = Offset(
                    x = 0f,
                    y = size.height / 2
                ),
                end = Offset(
                    x = rocketX,
                    y = size.height / 2
                ),
                strokeWidth = size.height,
                cap = StrokeCap.Round
            )

            // The rocket's top-left sits 50 pixels left of the fill's end and above the track by
            // half its height plus 20 pixels, placing the image over the tip of the bar.
            drawImage(
                rocketImage,
                topLeft = Offset(
                    x = rocketX - 50,
                    y = -(size.height / 2 + 20)
                )
            )

        }
        Spacer(modifier = Modifier.width(15.dp))
        // The label uses the raw progress, not the animated value, so it shows the target at once
        // while the bar is still moving. NaN and infinite values print 0, since roundToInt throws
        // for NaN; otherwise ties round up, e.g. 42.5 prints 43.
        Text(
            "${
                try {
                    if (progress.isNaN() || progress.isInfinite()
                        || progress.isNaN()
                    ) {
                        0
                    } else {
                        progress.roundToInt()
                    }
                } catch (e: Exception) {
                    0
                }
            }%",
            color = Color.White
        )
    }

}

/**
 * Card for one trending course: an image with a badge on top, and the title and lesson count below
 * on a background colored from the logo. Taps are gated for premium courses and otherwise routed
 * by course kind.
 */
@Composable
fun TrendingCourseCard(
    item: Universe,
    viewModel: CourseViewModel,
    postInput: (HomeInputs) -> Unit
){
    // Starts transparent until the palette result arrives.
    val dominantColor = remember { mutableStateOf(Color.Transparent) }

    val context = LocalContext.current

    // Built inside the composable, so a new loader with memory and disk caching is created on each
    // recomposition of the card.
    val loader = ImageLoader.Builder(context)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()

    // Runs once per entry into composition; TintUpdater(dominantColor) is passed as the callback
    // for the extracted color.
    LaunchedEffect(Unit) {
        val drawable = ContextCompat.getDrawable(context, viewModel.getUniverseLogo(item.slug))

        drawable?.let {
            extractPaletteColor(it, TintUpdater(dominantColor))
        }
    }

    Card (
        modifier = Modifier
            .padding(
                horizontal = 4.dp,
                vertical = 2.dp
            )
            .noRippleClickable {
                // A fixed set of slugs, or any course flagged premium, requires a premium user;
                // anyone else gets the unlock sheet, and the tap ends there without opening the
                // course.
                if (
                    (item.slug == "ethical_hacking") ||
                    (item.slug == "solidity") ||
                    (item.slug == "videoPython") ||
                    (item.slug == "videoWebDev") ||
                    (item.slug == "mobile") ||
                    (item.isPremium)
                ){
                    if (!App.getPrefManager().isPremiumUser()) {
                        showUnlockProSheet(
                            context
                        )
                        return@noRippleClickable
                    }
                }

                // Video courses, known by title, open through the course view model; every other
                // course goes through the Ballast GoGalaxy input.
                if(CourseCatalog.instance.isVideoCourse(item.title)) {
                    viewModel.openUniverse(
                        item.slug,
                        item.title,
                        context
                    )
                }else {
                    postInput.invoke(
                        HomeInputs.GoGalaxy(
                            item.slug,
                            item.isRemote
                        )
                    )
                }
            },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.Transparent
    ) {

        Column(
            modifier = Modifier.width(220.dp)
        ) {
            Box {
                // Remote courses load their image URL, and local ones load the logo's resource id;
                // both go through the same Coil AsyncImage.
                val imageModel: Any? =
                    if (item.isRemote) item.imageUrl else viewModel.getUniverseLogo(item.slug)
                AsyncImage(
                    model = imageModel,
                    contentDescription = null,
                    imageLoader = loader,
                    modifier = Modifier
                        .clip(RoundedCornerShape(topEnd = 12.dp, topStart = 12.dp))
                        .height(120.dp),
                    contentScale = ContentScale.Crop
                )
                // Drawn after the image inside the Box, so the badge overlays the image's
                // top-start corner.
                GetTagView(item)
            }

            Box(
                modifier = Modifier
                    .height(100.dp)
                    .background(dominantColor.value)
            ) {
                // Darken the extracted color for the background shape
                val shapeColor = ColorUtils.blendARGB(
                    dominantColor.value.toArgb(),
                    android.graphics.Color.BLACK,
                    0.8f
                )
                // Tinted with the card color blended 80% toward black, e.g. a channel of 200
                // becomes 40, so the shape is much darker than the box behind it.
                Image(
                    painter = painterResource(id = R.drawable.backgorund_shape_coruse),
                    contentDescription = null,
                    modifier = Modifier,
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(Color(shapeColor))
                )

                // Remembered so the count survives recomposition; it starts at 0.
                val lessonCount = remember { mutableLongStateOf(0L) }
                // Remote courses get their count from the block LoadCourseProgress returns, run as
                // an effect keyed on the slug with lessonCount passed in, so the label reads 0
                // until lessonCount is set. Local courses take the total from the view model
                // directly during composition.
                if (item.isRemote) {
                    LaunchedEffect(item.slug, LoadCourseProgress(viewModel, item, lessonCount))
                } else {
                    lessonCount.longValue = viewModel.getTotalLessonCount(item.slug)
                }

                Column(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = item.title,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows the count with a fixed singular word, e.g. "12 Lesson".
                        Text(
                            text = "${lessonCount.longValue} Lesson",
                            color = Color(0xFFE2E8F0),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }

    }

}

/**
 * A header with View All sending GoAllCourses("trending"), then every course in the given order as
 * a TrendingCourseCard, and an indicator that tracks the row's scroll position.
 */
@Composable
fun TrendingCourseContainer(
    viewModel: CourseViewModel,
    courses: List<Universe>,
    postInput: (HomeInputs) -> Unit
){

    Column (
        modifier = Modifier.padding(horizontal = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 16.dp)
        ) {
            Text(
                text = "Trending Courses",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "View All",
                modifier = Modifier
                    .noRippleClickable {
                        postInput.invoke(
                            HomeInputs.GoAllCourses("trending")
                        )
                    },
                color = Color(0xFF94A3B8),
                fontSize = 14.sp
            )
        }

        val listState = rememberLazyListState()
        LazyRow(
            state = listState
        ) {
            // Unlike NewCourseContainer, nothing is filtered here, so upcoming courses appear too,
            // each with its badge.
            items(courses) { course ->
                TrendingCourseCard(
                    course,
                    viewModel,
                    postInput
                )
            }
        }

        LazyListIndicator(
            modifier = Modifier.padding(top = 13.dp, bottom = 4.dp),
            listState = listState,
            itemCount = courses.size
        )
    }
}

/**
 * Card for one video course: a local thumbnail with a PRO or FREE badge on top, and the title and
 * video lesson count below. Tapping always goes straight to openUniverse with slug, title and
 * context.
 */
@Composable
fun VideoCourseCard(
    item: Universe,
    viewModel: CourseViewModel
){
    val context = LocalContext.current

    Card (
        modifier = Modifier
            .padding(
                horizontal = 4.dp,
                vertical = 2.dp
            )
            .noRippleClickable {
                viewModel.openUniverse(
                    item.slug,
                    item.title,
                    context
                )
            },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.Transparent
    ) {
        Column(
            modifier = Modifier.width(220.dp)
        ) {
            Box {
                Image(
                    painter = painterResource(id = viewModel.getVideoThumbnail(item.slug)),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(topEnd = 12.dp, topStart = 12.dp))
                        .height(120.dp),
                    contentScale = ContentScale.Crop
                )
                // Only premium status picks the badge here; tags are not consulted, unlike in
                // GetTagView.
                val badge = if (item.isPremium) {
                    painterResource(id = R.drawable.pro_badge)
                } else {
                    painterResource(id = R.drawable.free_badge)
                }
                Image(
                    painter = badge,
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp),
                    contentScale = ContentScale.Crop
                )
            }

            // The surface color is read before remember because remember's initializer may not
            // make composable calls; the card color starts as this value.
            val surfaceColor = MaterialTheme.colors.surface
            val dominantColor = remember { mutableStateOf(surfaceColor) }
            // Keyed on Unit, so the block returned by LoadCourseDrawable runs once per entry into
            // composition, receiving the context, the item and the color state.
            LaunchedEffect(Unit, LoadCourseDrawable(context, viewModel, item, dominantColor))

            Box(
                modifier = Modifier
                    .height(100.dp)
                    .background(dominantColor.value)
            ) {
                // Darken the extracted color for the background shape
                val shapeColor = ColorUtils.blendARGB(
                    dominantColor.value.toArgb(),
                    android.graphics.Color.BLACK,
                    0.8f
                )
                Image(
                    painter = painterResource(id = R.drawable.backgorund_shape_coruse),
                    contentDescription = null,
                    modifier = Modifier,
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(Color(shapeColor))
                )

                Column(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = item.title,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The count comes from getVideoLessonCount, not from the total lesson
                        // count the other cards use.
                        Text(
                            text = "${viewModel.getVideoLessonCount(item.slug)} Lesson",
                            color = Color(0xFFE2E8F0),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * The same header, row and indicator layout as the trending container, with View All sending
 * GoAllCourses("video") and each course drawn as a VideoCourseCard; postInput is used only by the
 * header.
 */
@Composable
fun VideoCourseContainer(
    viewModel: CourseViewModel,
    courses: List<Universe>,
    postInput: (HomeInputs) -> Unit
){
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 16.dp)
        ) {
            Text(
                text = "Video Courses",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "View All",
                modifier = Modifier
                    .noRippleClickable {
                        postInput.invoke(
                            HomeInputs.GoAllCourses("video")
                        )
                    },
                color = Color(0xFF94A3B8),
                fontSize = 14.sp
            )
        }

        val listState = rememberLazyListState()
        LazyRow (
            state = listState
        ) {
            items(courses) { course ->
                VideoCourseCard(
                    course,
                    viewModel
                )
            }
        }

        LazyListIndicator(
            modifier = Modifier.padding(top = 13.dp, bottom = 4.dp),
            listState = listState,
            itemCount = courses.size
        )
    }
}

/**
 * Finds the dominant color of a bitmap drawable and reports it through onFinish. The cast requires
 * a BitmapDrawable. Its bitmap is copied as mutable ARGB_8888, resized to fit 512 by 480, and
 * handed to Palette, whose asynchronous generate calls back when done. If no dominant swatch is
 * found, onFinish is never called and callers keep their starting color.
 */
fun extractPaletteColor(drawable: Drawable, onFinish: (Color) -> Unit) {
    try {

        // Convert Drawable to Bitmap
        val bitmap = (drawable as BitmapDrawable).bitmap.copy(
            Bitmap.Config.ARGB_8888,
            true
        )
        // The smaller of the two ratios keeps the aspect ratio within both bounds, and small
        // images are scaled up: 256 by 240 doubles to 512 by 480, while 2000 by 1000 uses 0.256
        // and becomes 512 by 256.
        val scaleFactor = scaleFactor(bitmap.width, bitmap.height, 512, 480)
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width*scaleFactor).toInt(),
            (bitmap.height*scaleFactor).toInt(),
            true
        )

        // Generate Palette
        Palette.from(scaledBitmap)
            .generate { palette ->
                palette?.dominantSwatch?.also { swatch ->
                    onFinish(Color(swatch.rgb))
                }
            }

    }catch (e: OutOfMemoryError){
        // Running out of memory during the copy or scaling reports a fixed fallback color
        // synchronously instead of a palette result; other exceptions are not caught here.
        onFinish(Color(0xFF0F172A))
    }


}

/**
 * Returns the largest uniform factor that fits the old size inside the new one, as the minimum of
 * the width and height ratios; e.g. 1024 by 960 into 512 by 480 gives 0.5 for both.
 */
private fun scaleFactor(
    oldWidth:Int,
    oldHeight:Int,
    newWidth:Int,
    newHeight:Int
):Float{
    // This is float division, so a zero old dimension yields infinity instead of throwing, and the
    // other, finite ratio then wins.
    val fw = newWidth.toFloat()/oldWidth
    val fh = newHeight.toFloat()/oldHeight

    return if (fw < fh) fw else  fh
}

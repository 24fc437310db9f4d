/*
 * Builds an "All Courses" screen in Jetpack Compose: a header row, a strip of five tabs and a
 * five-page horizontal pager, where each page shows a two-column grid of course cards.
 * AllCoursesScreen maps the optional filter string to a starting page. It hands the event handler
 * to AllCoursesViewModel, sends LoadUniverses, and then reads the universes list from the
 * collected state. Each page filters that one list in its own way and passes the result to
 * CourseList, which lays out TrendingCourseCardGridItem cards followed by a full-width footer. The
 * tabs and the pager share a single PagerState, so tapping a tab animates the pager, and the
 * pager's current page decides which tab is highlighted.
 */
@file:JvmMultifileClass
@file:JvmName("AllCoursesKt")

package com.aldario.galvotro.ui.allCourse

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.hilt.navigation.compose.hiltViewModel
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.CachePolicy
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.remoteconfig.UniverseTag
import com.aldario.galvotro.data.servercontent.universe.CourseType
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.ui.home.CourseViewModel
import com.aldario.galvotro.ui.home.extractPaletteColor
import com.aldario.galvotro.ui.home.GetTagView
import kotlinx.coroutines.launch

/**
 * Tab strip whose tab indexes 0 to 4 must line up with the pager's page branches and with the
 * filter-to-page mapping in AllCoursesScreen. The row scrolls sideways when the five labels are
 * wider than the screen.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AllCourseModuleTabs(pagerState: PagerState) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .horizontalScroll(rememberScrollState())
    ) {
        // Each index is the page the tab scrolls to. For example, "Video Course" is index 3, and
        // page 3 is the branch that keeps only CourseType.VIDEO universes.
        TabItem(pagerState, 0, "All")
        TabItem(pagerState, 1, "Trending Course")
        TabItem(pagerState, 2, "New Course")
        TabItem(pagerState, 3, "Video Course")
        TabItem(pagerState, 4, "Upcoming Course")
    }
}

/**
 * Two view models are involved: the CourseViewModel passed in supplies the trending slugs, logos,
 * lesson counts and openUniverse, while the Hilt-provided AllCoursesViewModel loads the universe
 * list and receives header events.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AllCoursesScreen(
    viewModel: CourseViewModel,
    filter: String? = null,
    eventHandler: AllCoursesActionHandler
) {
    // Matching is exact and case-sensitive, so null, an unknown string or "Video" all open page 0.
    // For example, "upcoming" opens page 4.
    val initialPage = when (filter) {
        "trending" -> 1
        "new" -> 2
        "video" -> 3
        "upcoming" -> 4
        else -> 0
    }

    val allCoursesViewModel: AllCoursesViewModel = hiltViewModel()
    // Collecting the state here means the whole pager recomposes and re-filters every page
    // whenever the view model publishes a new universes list.
    val state by allCoursesViewModel.observeStates().collectAsState()

    // Keyed on the view model and handler, so observation and the load event restart only when
    // either instance changes, not on every recomposition.
    LaunchedEffect(allCoursesViewModel, eventHandler) {
        // Observation starts before LoadUniverses is sent so the handler is already listening when
        // that event is handled.
        allCoursesViewModel.attachEventHandler(this, eventHandler)
        allCoursesViewModel.trySend(AllCoursesEvent.LoadUniverses.INSTANCE)
    }
    // initialPage only matters when the pager state is first created; after that the remembered
    // state keeps whatever page the user moved to.
    val pagerState = rememberPagerState(initialPage = initialPage)


    Column(modifier = Modifier
        .background(color = Color(0xFF0F172A))) {
        Box {
            Row(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arrow's tap is forwarded to AllCoursesViewModel as a RetryLoad event, so
                // what it does depends entirely on how the view model handles that event.
                Image(painter = painterResource(id = R.drawable.backbtn),
                    contentDescription = "",
                    modifier = Modifier
                        .height(15.4.dp)
                        .width(18.dp)
                        .noRippleClickable { allCoursesViewModel.trySend(AllCoursesEvent.RetryLoad.INSTANCE)

                        })
                Text(
                    text = " All Courses ",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // The weighted spacer takes up the remaining width, which keeps the arrow and
                // title packed at the start of the row.
                Spacer(modifier = Modifier.weight(1f))
            }
        }


        AllCourseModuleTabs(pagerState = pagerState)
        Spacer(modifier = Modifier.height(15.dp))

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Background image
            Image(
                painter = painterResource(id = R.drawable.home_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // count must stay equal to the number of tabs. The when below has no else branch, so a
            // page outside 0 to 4 would render nothing.
            HorizontalPager(
                count = 5,
                state = pagerState
            ) { page ->
                val courses = state.universes

                when (page) {
                    // distinctBy keeps the first universe for each slug. For example, two entries
                    // with slug "x" produce a single card, taken from the earlier entry.
                    0 -> CourseList(viewModel,pagerState,courses = courses.distinctBy { it.slug },"all")
                    1 -> {
                        // The trending page shows only universes whose slug appears in
                        // getCompletedUniverses(). A null result gives an empty page instead of an
                        // error.
                        val trendingSlugs = viewModel.getCompletedUniverses()
                        CourseList(viewModel,pagerState,courses = courses.filter {
                            trendingSlugs != null && trendingSlugs.contains(it.slug)
                        }, filter = "trending")
                    }
                    // The new page drops any universe carrying the UPCOMING tag. Both sides are
                    // lowercased, so "Upcoming" and "UPCOMING" are excluded alike.
                    2 -> CourseList(viewModel,pagerState,courses.filter {
                        !it.tags.map { it.lowercase() }.contains(UniverseTag.UPCOMING.toString().lowercase())
                    },"new")
                    3 ->   CourseList(viewModel,pagerState,courses = courses.filter { it.courseType== CourseType.VIDEO }, "video")
                    // This match is case-sensitive on the literal "upcoming", so a tag spelled
                    // "Upcoming" would not appear on this page.
                    4 ->  CourseList(viewModel,pagerState,courses = courses.filter { it.tags.contains("upcoming") }, filter = "upcoming")


                }
            }
        }
    }
}


/**
 * Grid of two fixed columns showing the given courses in list order, with every page's cards drawn
 * by TrendingCourseCardGridItem, including those on the video page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CourseList(viewModel: CourseViewModel,pagerState: PagerState,courses:List<Universe>,filter:String){
    Column(

        modifier = Modifier
            .fillMaxSize()
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(4.dp),
            modifier = Modifier
                .padding(top = 12.dp)
        ) {
            items(courses) { item ->
                TrendingCourseCardGridItem(item, viewModel)
            }
            // With two fixed columns, maxLineSpan is 2, so the footer always takes a full row of
            // its own after the last card. For example, with three courses it sits below the row
            // that holds only the third card.
            item(span = { GridItemSpan(maxLineSpan) }) {
                CourseFilterTabItem(filter, pagerState)
            }
        }

    }


}

/**
 * The highlight is read from pagerState.currentPage during composition, so the tab restyles when
 * the page changes, whether that change came from a swipe or a tap.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabItem(
    pagerState: PagerState,
    index: Int,
    text: String
) {
    // animateScrollToPage is a suspend call, so it needs a scope. This one belongs to the tab's
    // composition, and an animation still running is cancelled if the tab leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val isSelected = pagerState.currentPage == index

    val shape = if (isSelected) {
        RoundedCornerShape(24.dp) // Rounded when selected
    } else {
        RoundedCornerShape(0.dp) // Square when not selected
    }

    val background = if (isSelected) {
        Color(0x1AFF136F) // Pink background for selected tab
    } else {
        Color.Transparent // Transparent background for non-selected tabs
    }

    // The whole Surface is the tap target, so the padding around the label also reacts to taps.
    Surface(
        modifier = Modifier.noRippleClickable {
            coroutineScope.launch {
                pagerState.animateScrollToPage(index)
            }
        },
        shape = shape,
        color = background,
        elevation = 0.dp
    ) {
        Text(
            text = text,
            color = if (pagerState.currentPage == index) Color(0xFFFF136F) else Color(0xFF475569),
            fontSize = 14.sp,
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 6.dp)
                .background(Color.Transparent) // Ensure text doesn't have background
        )
    }
}

/**
 * Card for one universe: a 110dp image on top, then a title and subtitle over a background tinted
 * with a color taken from the universe's local logo. Tapping the card opens the universe unless it
 * is tagged upcoming.
 */
@Composable
fun TrendingCourseCardGridItem(item: Universe, viewModel: CourseViewModel) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(12.dp)
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
            .padding(4.dp)
            .clickable {
                // This check compares the tag string exactly, with no lowercasing, and a matching
                // card ignores taps. isRemote and isPremium are passed along so openUniverse
                // receives the card's remote and premium flags.
                if (!item.tags.contains(UniverseTag.UPCOMING.toString())) {
                    viewModel.openUniverse(
                        item.slug,
                        item.title,
                        context,
                        item.isRemote,
                        item.isPremium
                    )


                }
            },
        shape = shape,
        color = Color.Transparent
    ) {
        // Memory and disk caching are both enabled on this loader, which serves the header image
        // and the background shape below.
        val imageLoader = ImageLoader.Builder(context)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
        // The color starts transparent, so the lower half of the card has no fill until palette
        // extraction calls back. remember keeps the extracted color across recompositions.
        var cardColor by remember { mutableStateOf(Color.Transparent) }

        // Extract the dominant color of the course logo
        LaunchedEffect(Unit) {
            // The color always comes from the local logo resource for the slug, even for remote
            // universes whose header image is loaded from imageUrl. If getDrawable returns null,
            // the card stays transparent.
            val drawable = ContextCompat.getDrawable(context, viewModel.getUniverseLogo(item.slug))
            drawable?.let {
                extractPaletteColor(it) { dominantColor ->
                    cardColor = dominantColor
                }
            }
        }

        Column(modifier = Modifier.fillMaxWidth()) {

            Box {
                // Remote universes load from their URL, and local ones load the logo resource id
                // returned for the slug.
                AsyncImage(
                    model = if (item.isRemote) item.imageUrl else viewModel.getUniverseLogo(item.slug),
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .height(110.dp),
                    contentScale = ContentScale.FillBounds
                )

                // Tag badge
                GetTagView(item)
            }

            // Darkened card color used to tint the background shape
            val shapeColor = ColorUtils.blendARGB(cardColor.toArgb(), android.graphics.Color.BLACK, 0.8f)
            // shapeColor keeps 20% of the card color and 80% black. For example, opaque red
            // 0xFFFF0000 becomes 0xFF330000, and the transparent default 0x00000000 becomes
            // 0xCC000000, so the shape appears dark before extraction finishes.
            Box(modifier = Modifier.background(cardColor)) {
                AsyncImage(
                    model = R.drawable.backgorund_shape_coruse,
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier,
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(Color(shapeColor))
                )
                Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
                    Text(
                        text = item.title,
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Upcoming cards show "Coming In " followed by the slug in place of a lesson
                    // count.
                    if (item.tags.contains(UniverseTag.UPCOMING.toString())) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = "Coming In " + item.slug,
                                color = Color(0xFFE2E8F0),
                                fontSize = 11.sp
                            )
                        }
                    } else {
                        // The remembered count shows 0 until it is set. For remote universes it is
                        // set once per slug by the effect, after composition; for local ones it is
                        // assigned directly on every composition of this branch.
                        var lessonCount by remember { mutableLongStateOf(0L) }
                        if (item.isRemote) {
                            LaunchedEffect(item.slug) {
                                lessonCount = viewModel.getTotalLessonCount(item.slug)
                            }
                        } else {
                            lessonCount = viewModel.getTotalLessonCount(item.slug)
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = "$lessonCount Lesson",
                                color = Color(0xFFE2E8F0),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
    }
}



/**
 * Video-style card, 225dp tall: a thumbnail with a pro or free badge, then a title and a video
 * lesson count over a background tinted from the thumbnail's dominant color. Tapping it always
 * calls openUniverse with just the slug, title and context.
 */
@Composable
fun VideoCourseGridCard(item: Universe, viewModel: CourseViewModel) {

    var cardColor by
        remember { mutableStateOf(Color.Transparent) } // Default color before extraction

    // Load the thumbnail drawable and extract its dominant color
    val context = LocalContext.current
    // Keyed on Unit, so the extraction runs once while the card stays in composition. If the
    // thumbnail drawable is null, the transparent default remains.
    LaunchedEffect(Unit) {
        val bitmap = ContextCompat.getDrawable(
            context,
            viewModel.getVideoThumbnail(item.slug)
        )
       bitmap?.let {
            extractPaletteColor(it) { dominantColor ->
                cardColor = dominantColor
            }
        }
    }

    val configuration = LocalConfiguration.current
    // Screen width in dp is read from the current configuration and drives the width of the column
    // below.
    val screenWidth = configuration.screenWidthDp

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(225.dp)
            .padding(4.dp)
            .clickable {
                viewModel.openUniverse(
                    item.slug,
                    item.title,
                    context
                )
            },
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent
    ) {
        // Modifier.width is clamped to the incoming constraints. For example, a 360dp screen asks
        // for 340dp, but inside a narrower grid cell the column takes the cell's width.
        Column(modifier = Modifier.width(screenWidth.dp - 20.dp)) {

            Box {
                AsyncImage(
                    model = viewModel.getVideoThumbnail(item.slug),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .height(86.dp),
                    contentScale = ContentScale.Crop
                )
                // Premium universes get the pro badge, and all others get the free badge, drawn
                // over the thumbnail's top-left corner.
                if (item.isPremium) {
                    Image(
                        painter = painterResource(id = R.drawable.pro_badge),
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.free_badge),
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Darkened card color used to tint the background shape
            val shapeColor = ColorUtils.blendARGB(cardColor.toArgb(), android.graphics.Color.BLACK, 0.8f)
            // fillMaxHeight lets the tinted area take whatever height is left of the 225dp card
            // after the 4dp padding and the 86dp thumbnail.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(cardColor)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.backgorund_shape_coruse),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(Color(shapeColor))
                )
                Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp)) {
                    Text(
                        text = item.title,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The count is fetched straight from the view model on every recomposition
                        // of this text rather than being remembered.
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

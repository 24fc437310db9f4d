/*
 * Builds a two-tab Compose screen that lists the user's courses in progress and their earned
 * certificates. MyCoursePage gets a MyCourseViewModel from Hilt, attaches the caller's event
 * handler, and sends a Retry input. It then passes the collected state and a send callback through
 * TabLayout to TabsContent. Tabs and TabsContent share one PagerState, so the tab row and the
 * HorizontalPager stay on the same page. Actions from both tabs go back up as MyCourseInput values
 * through that callback. CertificateItem draws one certificate card and loads its image through
 * CourseCertificateViewModel.
 */
@file:JvmName("EnrollPageKt")

package com.aldario.galvotro.ui.fragment.enrollment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.aldario.galvotro.CertificateHelper
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.others.CertificateItem as CertificateInfo
import com.aldario.galvotro.ui.activity.others.CourseCertificateViewModel
import com.aldario.galvotro.ui.emptyState.EmptyState
import com.aldario.galvotro.ui.home.CourseViewModel
import com.aldario.galvotro.ui.home.MyCourseHorizontal as ItemCourse
import firebase.client.FirebaseClient
import app.universe.CourseCatalog

/**
 * Entry composable. sortOrder selects the starting tab: "0" opens Ongoing and "1" opens
 * Achievement. It is parsed with toInt, so a value that is not a number throws
 * NumberFormatException before any tab is drawn.
 */
@Composable
fun MyCoursePage(
    viewModel: CourseViewModel,
    certificateViewModel: CourseCertificateViewModel,
    event: MyCourseInteractor,
    sortOrder: String = "0"
) {
    Column {
        // Hilt scopes this view model to the current navigation or ViewModelStore owner, so
        // recomposition reuses the same instance and its state.
        val myViewModel: MyCourseViewModel = hiltViewModel()
        val state by myViewModel.observeStates().collectAsState()
        // The effect is keyed on the view model and the event handler. If the handler instance
        // changes, the old coroutine is cancelled, and the new handler is attached and sent a
        // fresh Retry.
        LaunchedEffect(myViewModel, event) {
            // The handler is attached with the effect's own coroutine scope, so it stays bound
            // only while this composable is in composition. It is attached before Retry is sent,
            // so the handler is already in place when the view model handles Retry.
            myViewModel.attachEventHandler(this, event)
            myViewModel.trySend(MyCourseInput.Retry.INSTANCE)
        }

        // This is called directly in the composition body, so it runs again on every recomposition
        // of MyCoursePage. TabsContent makes the same call.
        certificateViewModel.observeBroadcastEvent()

        // Every input from the tabs is forwarded to myViewModel.trySend. The tabs never hold the
        // view model themselves.
        TabLayout(
            viewModel = viewModel,
            certificateViewModel = certificateViewModel,
            selectIndex = sortOrder.toInt(),
            state = state,
            input = { event -> myViewModel.trySend(event) }
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabLayout(
    viewModel: CourseViewModel,
    certificateViewModel: CourseCertificateViewModel,
    selectIndex: Int,
    state: MyCourseState,
    input: (MyCourseInput) -> Unit
) {
    // selectIndex is read only when the pager state is first created. A later change to sortOrder
    // does not move the pager once it exists.
    val tabState = rememberPagerState(selectIndex)
    Column(
        modifier = Modifier
            .background(color = Color.White)
    ) {
        // The bar is drawn in the same dark color as the TabRow below it and has no content.
        TopAppBar(backgroundColor = Color(0xFF0F172A)) {
        }
        Tabs(tabState)
        TabsContent(
            tabState,
            viewModel,
            certificateViewModel,
            state,
            input
        )
    }
}

/**
 * Draws the tab row. The indicator is positioned through pagerTabIndicatorOffset, so it follows
 * the pager while the user swipes, not only after a tab is clicked.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Tabs(pagerState: PagerState) {
    // There are two titles, which must match the count of 2 pages in TabsContent. Title 0 pairs
    // with OnGoingTab and title 1 with AchievementTab.
    val list = listOf(
        "Ongoing",
        "Achievement"
    )
    val scope = rememberCoroutineScope()

    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color(0xFF0F172A),
        contentColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 2.dp,
                color = Color.White
            )
        }
    ) {
        // Each tab is selected when its index equals the pager's current page. Its click handler
        // and title come from TabScrollAction and TabTitleContent, which receive the shared scope,
        // the pager state and the index. The title lambda is invoked right away inside the text
        // slot.
        list.forEachIndexed { index, _ ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = TabScrollAction(scope, pagerState, index),
                text = { TabTitleContent(list, index, pagerState)() }
            )
        }
    }
}


@ExperimentalPagerApi
@Composable
fun TabsContent(
    pagerState: PagerState,
    viewModel: CourseViewModel,
    certificateViewModel: CourseCertificateViewModel,
    state: MyCourseState,
    input: (MyCourseInput) -> Unit
) {
    certificateViewModel.observeBroadcastEvent()
    // Page 0 shows OnGoingTab and page 1 shows AchievementTab. Any other page number would match
    // neither branch and draw nothing.
    HorizontalPager(
        count = 2,
        state = pagerState
    ) { page ->
        when (page) {
            0 -> {
                OnGoingTab(viewModel, state, input)
            }
            1 -> {
                AchievementTab(certificateViewModel, input)
            }
        }
    }
}

/**
 * Shows only courses that have been started but not finished. It uses a scrolling Column, not a
 * lazy list, so every matching course is composed at once.
 */
@Composable
fun OnGoingTab(
    viewModel: CourseViewModel,
    state: MyCourseState,
    input: (MyCourseInput) -> Unit
) {
    val context = LocalContext.current

    Box(Modifier.fillMaxSize()) {

        Image(
            painterResource(R.drawable.home_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {

            // index restarts at 0 on each recomposition. It counts how many courses passed the
            // progress filter in this pass, and the empty state depends on that count.
            var index = 0
            state.universes.forEach {
                // 1.0 <= progress <= 99.0

                val progress: Float = viewModel.getProgressPercent(it.slug)

                // The bounds are inclusive. For example, progress 0 (not started) and 100
                // (finished) are skipped, while 1, 50 and 99 are shown.
                if (progress >= 1.0 && progress <= 99.0) {
                    index++
                    ItemCourse(viewModel = viewModel,
                        item = it,
                        modifier = Modifier.fillMaxWidth(),
                        goGalaxy = { _, _ ->
                            if (CourseCatalog.instance.isVideoCourse(it.title)) {
                                // A course whose title the catalog reports as a video course is
                                // opened directly by CourseViewModel using the Android context.
                                // Both arguments of goGalaxy are ignored.
                                viewModel.openUniverse(
                                    it.slug,
                                    it.title,
                                    context
                                )
                            } else {
                                // Any other course goes back up as a GoGalaxy input carrying the
                                // course slug and its isRemote flag.
                                input(MyCourseInput.GoGalaxy(it.slug, it.isRemote))
                            }
                        }
                    )
                }
            }

            // check empty view
            if (index == 0) {
                // Shown only when no course fell within the 1 to 99 range. The EmptyState action
                // sends GoAllCourses.
                Spacer(modifier = Modifier.size(80.dp))
                EmptyState {
                    input(MyCourseInput.GoAllCourses())
                }
            }
            // A trailing 80dp gap is always added after the list or the empty state.
            Spacer(modifier = Modifier.size(80.dp))
        }
    }
}

/**
 * Lists certificates in a LazyColumn over the same background image used by the Ongoing tab.
 */
@Composable
fun AchievementTab(
    certificateViewModel: CourseCertificateViewModel,
    input: (MyCourseInput) -> Unit
) {

    // Remembered without a key, so this holds the object read on first composition even if a
    // different certificateViewModel is passed later. Its value is read below for the size and the
    // empty check.
    val certificates = remember { certificateViewModel.certificates }

    Box(
        Modifier
            .fillMaxSize()
    ) {

        Image(
            painterResource(R.drawable.home_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(1f),
            contentScale = ContentScale.Crop
        )

        // current signed-in user
        val user = FirebaseClient.getInstance().currentUser

        LazyColumn(Modifier.fillMaxSize()) {
            // Certificate rows are added only when a Firebase user is signed in. The row count is
            // the current list size, and each row's key and content come from the two helper
            // lambdas.
            if (user != null) {
                items(
                    certificates.value.size,
                    key = AchievementItemKeyLambda(certificates),
                    itemContent = { AchievementItemContentLambda(certificateViewModel, certificates)(this, it) }
                )
            }

            // This check does not depend on the signed-in user. With no user and a non-empty list,
            // neither the rows nor the empty placeholder appear, only the bottom spacer.
            if (certificates.value.isEmpty()) {
                item(content = { EmptyCertificatesLambda(input, 0)(this) })
            }

            // The 80dp spacer is always the last item, whether or not rows or the placeholder were
            // added.
            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(1F)
                        .height(80.dp)
                )
            }
        }
    }
}

/**
 * Draws one certificate card. isLoading defaults to false, and in that case the row of avatar
 * images at the bottom is not drawn.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CertificateItem(
    isLoading: Boolean = false,
    certificateViewModel: CourseCertificateViewModel,
    item: CertificateInfo
) {
    val context = LocalContext.current

    // Holds the image model for GlideImage. It starts as an empty string, so the image has nothing
    // to load until generateCrt returns.
    var vi by remember {
        mutableStateOf("")
    }

    // load the certificate image for this item
    LaunchedEffect(item) {
        // preHashCode is built from course, type and user id but is never read; the code passed to
        // generateCrt comes from CertificateHelper.getAppSignatureHash with "MD5" instead.
        val preHashCode = "${item.universe}${item.type}${FirebaseClient.getInstance().auth.uid}"

        // generateCrt receives the item's universe and type, plus the app signature hash as name.
        // A null result is stored as an empty string, so vi is never null. Because the effect is
        // keyed on item, the request runs again whenever a different certificate is bound to this
        // card.
        vi =
            certificateViewModel.generateCrt(
                universe = item.universe,
                name = CertificateHelper.Companion.getAppSignatureHash(
                    context,
                    "MD5"
                ),
                type = item.type
            ) ?: ""
    }

    Card(
        Modifier.padding(8.dp),
        shape = RoundedCornerShape(12.dp)
    ) {

        // Brush.linearGradient with no start or end offsets runs the two colors diagonally from
        // the top-left corner to the bottom-right corner of the box.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color(0xFF202354),
                            Color(0xFF195075)
                        )
                    )
                )
        ) {

            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Row(
                    Modifier.fillMaxSize()
                ) {
                    Text(
                        certificateViewModel.getCourseName(item.universe),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.space_grotesk_regular))
                    )

                    // The weighted spacer takes all remaining width in the row, which keeps the
                    // course name pinned to the left.
                    Spacer(Modifier.weight(1f))
                }

                Spacer(modifier = Modifier.size(12.dp))

                // The request is passed on unchanged by the identity transform. The image is fixed
                // at 230dp high and cropped to fill the full width.
                GlideImage(
                    model = vi,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(230.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    contentScale = ContentScale.Crop,
                    requestBuilderTransform = { it }
                )

                Spacer(modifier = Modifier.size(16.dp))

                // When isLoading is true, five identical 50dp circular avatars are spread evenly
                // across the width. Each is clipped to a circle and has a 3dp light border.
                if (isLoading) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        Image(
                            painterResource(R.drawable.man),
                            contentDescription = "",
                            modifier = Modifier
                                .size(50.dp)
                                .clip(CircleShape)
                                .border(3.dp, Color(0xFFD9EFFF), CircleShape)
                        )
                        Image(
                            painterResource(R.drawable.man),
                            contentDescription = "",
                            modifier = Modifier
                                .size(50.dp)
                                .clip(CircleShape)
                                .border(3.dp, Color(0xFFD9EFFF), CircleShape)
                        )
                        Image(
                            painterResource(R.drawable.man),
                            contentDescription = "",
                            modifier = Modifier
                                .size(50.dp)
                                .clip(CircleShape)
                                .border(3.dp, Color(0xFFD9EFFF), CircleShape)
                        )
                        Image(
                            painterResource(R.drawable.man),
                            contentDescription = "",
                            modifier = Modifier
                                .size(50.dp)
                                .clip(CircleShape)
                                .border(3.dp, Color(0xFFD9EFFF), CircleShape)
                        )
                        Image(
                            painterResource(R.drawable.man),
                            contentDescription = "",
                            modifier = Modifier
                                .size(50.dp)
                                .clip(CircleShape)
                                .border(3.dp, Color(0xFFD9EFFF), CircleShape)
                        )
                    }
                }
            }
        }
    }
}

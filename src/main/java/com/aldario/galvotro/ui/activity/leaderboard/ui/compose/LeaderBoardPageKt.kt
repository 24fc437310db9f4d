/*
 * Builds the leaderboard screen in Jetpack Compose around one shared LeaderBoardViewModel.
 * LeaderBoard starts the data load, then lays out a modal bottom sheet for picking the ranking
 * period around a scrollable page. That page holds a header, the top-three podium
 * (LeaderStandingCard) and the ranked list (LeaderList). The podium and list read the view model's
 * leaderBoardState, userRankList, userRank and isLoading state, so they recompose whenever those
 * values change. Each list row (LeaderItem) fetches the user's display name and photo from the
 * Firebase users node keyed by the entry's name. The share icon on the current user's row opens
 * ShowBadgeDialog, which gathers score, user id and photo and passes them to BadgeShareView for
 * the shareable card.
 */
@file:JvmName("LeaderBoardPageKt")

package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.leaderboard.response.UserRank
import com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel
import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.activity.others.myConceptCompose.ProgressLoaderKt
import theme.colorSurface
import theme.poppinsFamily
import firebase.client.FirebaseClient
import app.progress.ProgressRepository

/**
 * Renders content only when shareable is true; otherwise the boxes stay empty. The award image is
 * loaded through a Coil painter, and a null imageUrl is passed to it as an empty string. The
 * native congrats view is attached only after that load settles, either to success or to error.
 */
@Composable
fun BadgeShareView(
    badgeName: String,
    badgeRes: Int,
    points: Int,
    userId: String?,
    shareable: Boolean,
    level: Int,
    period: String = "weekly",
    imageUrl: String? = null,
    congratsPopUpViewModel: CongratsPopUpViewModel = viewModel(),
    onDismiss: () -> Unit
) {
    MaterialTheme {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The alpha of 0.6 applies to everything inside this box. It compounds with the
            // image's own alpha, so the backdrop image ends up at 0.6 × 0.1 = 0.06 opacity.
            Box(
                modifier = Modifier.alpha(0.6f)
            ) {
                val context = LocalContext.current
                if (shareable) {
                    // The painter is remembered, so its load survives recomposition. Reading its
                    // state below subscribes this composable, which recomposes as the state moves
                    // from Loading to Success or Error.
                    val awardImage = rememberAsyncImagePainter(imageUrl ?: "")
                    val state = awardImage.state
                    // The sharing view is shown once the image has finished loading or failed
                    if (state is AsyncImagePainter.State.Success || state is AsyncImagePainter.State.Error) {
                        // AndroidView calls its factory when it first creates the view. Later
                        // changes to these arguments do not rebuild an already created view.
                        AndroidView(
                            factory = CongratsViewFactory(
                                badgeName,
                                badgeRes,
                                points,
                                userId,
                                shareable,
                                level,
                                period,
                                awardImage,
                                congratsPopUpViewModel,
                                onDismiss
                            )
                        )
                    }
                    // The faint image is drawn in every load state, so it sits behind the spinner
                    // while loading and behind the native view once that appears.
                    Image(
                        painter = awardImage,
                        contentDescription = null,
                        modifier = Modifier
                            .size(250.dp)
                            .alpha(0.1f)
                    )
                    // The spinner shows only in the Loading state; in the initial Empty state
                    // neither the spinner nor the native view is shown.
                    if (state is AsyncImagePainter.State.Loading) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

/** Whether the period menu of the leaderboard's sheet is open. */
internal fun isSheetOpen(sheetOpen: MutableState<Boolean>): Boolean = sheetOpen.value

/**
 * Writing the value triggers recomposition of every composable that reads this state. One such
 * reader is a DropdownMenu whose expanded flag is bound to the same MutableState.
 */
internal fun setSheetOpen(sheetOpen: MutableState<Boolean>, open: Boolean) {
    sheetOpen.value = open
}

/**
 * Owns the UI state of the leaderboard screen and wires every click handler to the view model, the
 * sheet state and the selected period. The list below swaps to a loader while viewModel.isLoading
 * is true, but the podium stays visible during loading.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LeaderBoard(
    viewModel: LeaderBoardViewModel,
) {
    // Despite its name, this flag is not the bottom sheet's state. It drives the DropdownMenu's
    // expanded value, is toggled through ToggleMenuAction and is cleared through CloseMenuAction.
    val sheetState = remember { mutableStateOf(false) }
    // confirmValueChange rejects HalfExpanded. As a result the sheet only settles at Hidden or
    // Expanded, even though skipHalfExpanded is false.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = false
    )

    // Called once when LeaderBoard enters composition (or the view model changes), not on each
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.getLeaderBoardData()
    }

    // This scope is tied to LeaderBoard's composition and is cancelled when the screen leaves it.
    // It is handed to every action builder that receives the sheet state or the view model.
    val scope = rememberCoroutineScope()
    // Holds the chosen period string, starting at "weekly". The same state object goes to the
    // title content, the dropdown content, the Apply action and the header title's action, so they
    // all share one value.
    val period = remember { mutableStateOf("weekly") }

    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .background(Color(0xFF1E293B))
                    .padding(8.dp)
            ) {
                Row(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // The weighted spacer takes all free width, which pushes the cancel icon to
                    // the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Cancel button on the right
                    Image(
                        painter = painterResource(id = R.drawable.cancel),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(onClick = ScrollToTopLaunchAction(scope, modalSheetState)),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    // Heads the sort controls: the period selector surface, which toggles the
                    // dropdown, and the Apply button below it.
                    Text(
                        "Sort By",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = poppinsFamily
                    )
                    // Sort by options
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .noRippleClickable(remember(sheetState) { ToggleMenuAction(sheetState) }),
                        color = Color(0xFF334155),
                        border = BorderStroke(1.dp, Color(0xFF475569)),
                        content = { CapitalizedTitleContent(period)() }
                    )
                    // The Apply button hands the view model, the chosen period, the scope and the
                    // sheet state to SelectPeriodAction, which builds the click handler.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .padding(horizontal = 16.dp)
                            .clickable(onClick = SelectPeriodAction(viewModel, period, scope, modalSheetState)),
                        shape = RoundedCornerShape(5.dp),
                        color = Color(0xFFFF136F),
                        elevation = 4.dp
                    ) {
                        Text(
                            text = "Apply",
                            color = Color.White,
                            modifier = Modifier.padding(12.dp)
                        )
                    }
                }
                // The menu opens only while sheetState is true. The negative 50 dp vertical offset
                // lifts it up by that amount relative to its default position.
                DropdownMenu(
                    expanded = sheetState.value,
                    onDismissRequest = remember(sheetState) { CloseMenuAction(sheetState) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF1E293B)),
                    offset = DpOffset(0.dp, (-50).dp),
                    content = { PeriodDropdownMenuContent(sheetState, period)(this) }
                )
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0F172A)),
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(colorSurface),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The as? cast yields null when the composition's context is not an Activity.
                    // In that case FinishActivityAction receives null.
                    val activity = LocalContext.current as? Activity
                    Image(
                        painter = painterResource(id = R.drawable.arrow_back_white),
                        contentDescription = "",
                        modifier = Modifier.clickable(onClick = FinishActivityAction(activity))
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // The title text carries its own click handler, built by SelectMonthlyAction
                    // from the scope, the view model and the shared period state.
                    Text(
                        text = "Leaderboard",
                        modifier = Modifier.clickable(onClick = SelectMonthlyAction(scope, viewModel, period)),
                        style = MaterialTheme.typography.h1.copy(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // 0x1A is the alpha byte, giving about 26/255, or roughly 10%, white behind
                    // the filter icon. The icon's content is built from the scope and the sheet
                    // state.
                    Surface(
                        color = Color(0x1AFFFFFF),
                        content = { FilterIconContent(scope, modalSheetState)() }
                    )
                }

                // A 1 dp divider separates the header from the podium.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = Color(0xFF1E293B)
                )

                // The podium is composed in every state. Only the ranked list is replaced by the
                // loader while isLoading is true.
                LeaderStandingCard(viewModel)
                if (viewModel.isLoading.value) {
                    ProgressLoaderKt.ProgressLoader(Modifier, currentComposer, 0)
                } else {
                    LeaderList(viewModel = viewModel)
                }

            }
        },
    )
}

/**
 * Shows one ranked row: the rank, an avatar, a name, the diamond score and, for the current user,
 * a share icon that calls onClick. The name and avatar start as the defaults and are overwritten
 * by a Firebase lookup.
 */
@Composable
fun LeaderItem(
    isCurrentUser: Boolean = false,
    data: UserRank,
    viewModel: LeaderBoardViewModel,
    onClick: () -> Unit
) {
    // These remembered states hold the defaults shown until the lookup completes. In dp, a value
    // of 0 means the photo URL in img is used instead of a drawable resource.
    var name = remember { mutableStateOf("Anonymous") }
    var dp = remember { mutableStateOf(R.drawable.avater) }
    var img = remember { mutableStateOf("") }
    // The lookup is skipped when the name is "Anonymous" or empty. Otherwise data.name is used as
    // the child key under the users reference, and the completion listener writes into the
    // remembered states, which recomposes the row.
    when (data.name) {
        "Anonymous", "" -> name.value = "Anonymous"
        else -> FirebaseClient.getInstance().getUsersReference().child(data.name)
            .get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Failed tasks and missing user nodes leave every state at its default.
                    val result = task.result
                    if (result.exists()) {
                        if (result.hasChild("name")) {
                            // The value is cast to String? and then passed to toString(), so a
                            // null name value is shown as the text "null".
                            name.value = (result.child("name").value as String?).toString()
                        } else {
                            name.value = "Anonymous"
                        }
                        if (result.hasChild("photo")) {
                            // An account whose email equals one specific team address gets the app
                            // logo drawable instead of its photo.
                            if (result.hasChild("email") &&
                                result.child("email").value.toString() == "team@mail.example"
                            ) {
                                dp.value = R.drawable.logo
                            } else {
                                val photo = result.child("photo").value.toString()
                                if (photo != "" && photo != "null") {
                                    img.value = photo
                                    // 0 marks that the photo URL is shown instead of a drawable
                                    dp.value = 0
                                } else {
                                    dp.value = R.drawable.avater
                                }
                            }
                        } else {
                            dp.value = R.drawable.avater
                        }
                    }
                }
            }
    }
    // The current user's row gets a purple background; every other row stays transparent.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (isCurrentUser) Color(0xFF6808FF)
                else Color.Transparent
            )
            .padding(horizontal = 8.dp)
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The current user's rank is drawn white and medium weight, and other ranks are drawn
            // in a muted grey.
            if (isCurrentUser)
                Text(
                    data.rank.toString(),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            else
                Text(
                    data.rank.toString(),
                    color = Color(0xFF475569),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            // Display user avatar
            AsyncImage(
                model = if (dp.value == 0) img.value else dp.value,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.avater),
                error = painterResource(id = R.drawable.avater)
            )
            Text(
                name.value,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.small_diamod),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
            )
            // Shows data.value, the entry's score, next to the diamond icon.
            Text(
                data.value.toString(),
                style = MaterialTheme.typography.h1.copy(
                    color = Color(0xFFFC9A40),
                    fontSize = 14.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            // Rows that are not the current user's get an 18 dp spacer in place of the share icon,
            // so the score columns of all rows line up.
            if (isCurrentUser)
                Image(
                    painter = painterResource(id = R.drawable.share_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { onClick() }
                ) else
                Spacer(modifier = Modifier.size(18.dp))
        }
    }
}

/**
 * Lists the current user's highlighted row first, then every ranked entry, with dividers in
 * between. The badge flag opens the share dialog from the pinned row and is reset when the dialog
 * is dismissed.
 */
@Composable
fun LeaderList(viewModel: LeaderBoardViewModel) {
    var badge by remember { mutableStateOf(false) }
    // The by delegation reads through the view model's State objects, so new list or rank values
    // recompose this column.
    val data by remember { viewModel.userRankList }
    val currentUserData by remember { viewModel.userRank }
    Column(
        modifier = Modifier
            .offset(y = (-5).dp),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // When userRank is null, no pinned row is shown and the share dialog cannot be opened.
        currentUserData?.let {
            LeaderItem(
                true,
                data = it,
                viewModel
            ) {
                badge = true
            }
        }
        // A null entry is skipped through return@forEachIndexed. That also skips the divider for
        // its index, so if the last entry is null, no full-width closing divider is drawn.
        data.forEachIndexed { index, it ->
            LeaderItem(
                isCurrentUser = false,
                data = it ?: return@forEachIndexed,
                viewModel
            ) {}

            // Dividers between rows are inset by 16 dp, and the divider after the last row spans
            // the full width.
            if (index != data.lastIndex)
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color(0xFF334155),
                    thickness = 1.dp
                )
            else if (index == data.lastIndex)
                Divider(
                    color = Color(0xFF334155),
                    thickness = 1.dp
                )
        }
        // The dialog gets the current user's rank as its level and a fixed boy1 drawable. Its
        // dismiss sets badge back to false, which removes the dialog on the next composition.
        if (badge)
            currentUserData?.let {
                ShowBadgeDialog(
                    "", R.drawable.boy1,
                    true, it.rank
                ) { badge = false }
            }

    }
}

/**
 * Draws a podium ordered second, first, third from left to right. The blocks beneath are 66, 93
 * and 55 dp tall, and the row is bottom aligned, so the bases line up and the first-place block
 * stands tallest.
 */
@Composable
fun LeaderStandingCard(
    viewModel: LeaderBoardViewModel
) {
    // State for LeaderBoard data
    val data by remember { viewModel.leaderBoardState }

    // Extract relevant data
    val secondPlace = if ((data?.data?.size ?: 0) > 1) data?.data?.get(1) else null
    // secondPlace requires at least two entries. first is null when the list is empty or data is
    // null, and the first column then shows the default avatar and "Anonymous" with 0.
    val first = data?.data?.firstOrNull()
    // Takes the entry at index 2; with fewer than three entries third is null and falls back to
    // the defaults.
    val third = data?.data?.getOrNull(2)

    // The row has a fixed height of 280 dp, and bottom alignment lines up the three podium blocks
    // along its base.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(280.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // Equal-weight spacers at both ends share the free width, which centers the three columns.
        Spacer(Modifier.weight(1f))

        // Second place
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the second-place avatar is omitted when its entry is missing. The first and
            // third columns still draw a fallback avatar.
            if (secondPlace != null) {
                // A null photo falls back to the default avatar drawable. The placeholder and
                // error image are chosen by a case-insensitive match on "girl": a gender of "Girl"
                // picks girl1, while any other gender, or null, picks boy1, because a null
                // receiver with a non-null argument returns false.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = secondPlace.user?.photo ?: R.drawable.avater,
                        placeholder = painterResource(
                            id = if (secondPlace.user?.gender.equals("girl", true))
                                R.drawable.girl1 else R.drawable.boy1
                        ),
                        error = painterResource(
                            id = if (secondPlace.user?.gender.equals("girl", true))
                                R.drawable.girl1 else R.drawable.boy1
                        )
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .border(3.dp, Color(0xFFF78D6C), CircleShape),
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(Modifier.size(4.dp))

            // A missing entry or user shows "Anonymous", and a missing value shows 0.
            Text(
                text = secondPlace?.user?.name ?: "Anonymous",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            Row {
                Image(
                    painter = painterResource(R.drawable.small_diamod),
                    contentDescription = "",
                    modifier = Modifier
                        .size(13.dp)
                        .offset(y = 1.dp)
                )
                Text(
                    text = " ${secondPlace?.value ?: 0}",
                    style = MaterialTheme.typography.h1.copy(
                        color = Color(0xFFFC9A40),
                        fontSize = 12.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }

            Spacer(Modifier.size(4.dp))

            Surface(
                modifier = Modifier
                    .height(66.dp)
                    .width(70.dp)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text("2")
                }
            }
        }

        // First place
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // First place trophy image
            Image(
                painter = painterResource(R.drawable.trophy__4__1), "",
                modifier = Modifier.size(24.dp)
            )

            Spacer(Modifier.size(6.dp))

            // Uses the same photo and gender fallbacks as second place, but with a thinner 2 dp
            // teal border.
            Image(
                painter = rememberAsyncImagePainter(
                    model = first?.user?.photo ?: R.drawable.avater,
                    placeholder = painterResource(
                        id = if (first?.user?.gender.equals("girl", true))
                            R.drawable.girl1 else R.drawable.boy1
                    ),
                    error = painterResource(
                        id = if (first?.user?.gender.equals("girl", true))
                            R.drawable.girl1 else R.drawable.boy1
                    )
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .border(2.dp, Color(0xFF0FEBCB), CircleShape),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.size(4.dp))

            Text(
                text = first?.user?.name ?: "Anonymous",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            Row {
                Image(
                    painter = painterResource(R.drawable.small_diamod),
                    contentDescription = "",
                    modifier = Modifier
                        .size(13.dp)
                        .offset(y = 1.dp)
                )
                Text(
                    text = " ${first?.value ?: 0}",
                    style = MaterialTheme.typography.h1.copy(
                        color = Color(0xFFFC9A40),
                        fontSize = 12.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }

            Spacer(Modifier.size(4.dp))

            Surface(
                modifier = Modifier
                    .height(93.dp)
                    .width(70.dp)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text("1")
                }
            }
        }

        // Third place
        val thirdImage = rememberAsyncImagePainter(
            model = third?.user?.photo ?: R.drawable.avater,
            placeholder = painterResource(
                id = if (third?.user?.gender.equals("girl", true))
                    R.drawable.girl1 else R.drawable.boy1
            ),
            error = painterResource(
                id = if (third?.user?.gender.equals("girl", true))
                    R.drawable.girl1 else R.drawable.boy1
            )
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = thirdImage,
                contentDescription = "",
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .border(3.dp, Color(0xFFF78D6C), CircleShape),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.size(4.dp))

            // Display third's user data
            Text(
                text = third?.user?.name ?: "Anonymous",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            Row {
                Image(
                    painter = painterResource(R.drawable.small_diamod),
                    contentDescription = "",
                    modifier = Modifier
                        .size(13.dp)
                        .offset(y = 1.dp)
                )
                Text(
                    text = " ${third?.value ?: 0}",
                    style = MaterialTheme.typography.h1.copy(
                        color = Color(0xFFFC9A40),
                        fontSize = 12.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }

            Spacer(Modifier.size(4.dp))

            Surface(
                modifier = Modifier
                    .height(55.dp)
                    .width(70.dp)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text("3")
                }
            }
        }

        Spacer(Modifier.weight(1f))
    }
}

/**
 * Collects the user's score, id and photo, then shows BadgeShareView inside an AlertDialog.
 */
@Composable
fun ShowBadgeDialog(
    badgeName: String,
    badgeRes: Int,
    isShareable: Boolean,
    level: Int,
    period: String = "weekly",
    onDismiss: () -> Unit
) {
    // The score comes from a new ProgressRepository instance on each composition of this dialog.
    // The user id and photo come from App.prefManager.
    val points = ProgressRepository().getScore()
    val userId = App.prefManager.getUserId()
    val photo = App.prefManager.getUserPhoto()

    // confirmButton is empty, so the dialog has no buttons. It closes only through
    // onDismissRequest, which fires on a back press or a tap outside, and through the onDismiss
    // passed to BadgeShareView.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = {
            BadgeShareView(
                badgeName = badgeName,
                badgeRes = badgeRes,
                points = points,
                userId = userId,
                shareable = isShareable,
                level = level,
                period = period,
                imageUrl = photo,
                onDismiss = onDismiss
            )
        }
    )
}

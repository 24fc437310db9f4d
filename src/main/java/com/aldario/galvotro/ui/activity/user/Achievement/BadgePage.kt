/*
 * Builds a badges screen. It shows the user's avatar, name and a line of text from
 * AchievementViewModel, a filter selector that opens a modal bottom sheet, and the badges laid out
 * three per row inside a LazyColumn. The onClick handed to each BadgeItem sets local state that
 * reveals a share card. Tapping that card opens BadgeShareDialog through openBadgeDetail, but only
 * after WRITE_EXTERNAL_STORAGE has been granted during this composition; otherwise it requests the
 * permission first and opens the dialog from the result callback. gridItems turns the flat badge
 * list into rows, padding the last row with spacers so every cell keeps the same width.
 */
package com.aldario.galvotro.ui.activity.user.Achievement

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.Achievement
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.activity.challenge.BadgeShareDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import theme.colorDisabled
import theme.colorPrimary
import theme.colorSurface
import app.universe.CourseCatalog

/**
 * Component that handles the badge grid display
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BadgePage(
    viewModel: AchievementViewModel,
    modalSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    badgeList: List<Achievement>,
    gridState: LazyGridState
) {
    // This is a hard cast, so the screen must be hosted in an AppCompatActivity or it throws here.
    // The typed activity is needed because openBadgeDetail shows the dialog through its
    // supportFragmentManager.
    val activity = LocalContext.current as AppCompatActivity
    // Starts false, which keeps the share card hidden. Only the onClick passed to BadgeItem
    // changes it, and nothing here sets it back to false.
    var isOpen by remember { mutableStateOf(false) }
    // Holds the last permission result for as long as this composable stays composed. While it is
    // false, every share tap launches the permission request again.
    var isOpenFlag by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Launcher to request storage permissions
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        isOpenFlag = isGranted
        // On a grant, the dialog opens right away, so the user does not have to tap share a second
        // time. On a denial, the flag stays false.
        if (isOpenFlag) {
            openBadgeDetail(activity, viewModel)
        }
    }

    // Content column
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorSurface),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top bar with back button and title
        Row(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is a safe cast, so if the context is not an Activity the back arrow does
            // nothing instead of throwing.
            val hostActivity = LocalContext.current as? Activity
            Image(
                painter = painterResource(id = R.drawable.arrow_back_white),
                contentDescription = "",
                modifier = Modifier.clickable {
                    // Finishing the host activity closes the whole screen, not just this
                    // composable.
                    hostActivity?.finish()
                }
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = "Badges", style = MaterialTheme.typography.h1.copy(
                    color = Color.White,
                    fontSize = 17.sp)
            )
        }

        // Divider
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color(0xFF1E293B)
        )

        // Badge Info Section
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Add top space
            Spacer(Modifier.size(42.dp))

            // User Avatar
            Image(
                painter = painterResource(
                    if (viewModel.icon.value != "null") {
                        // Any icon value other than the text "null" is turned into a drawable id
                        // by CourseCatalog, using the activity as context, and painterResource
                        // then loads that id.
                        CourseCatalog.instance.getDrawableResId(
                            viewModel.icon.value,
                            activity
                        )
                    } else {
                        // Default avatar, used when the stored icon value is the text "null".
                        R.drawable.man
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape)
                    .border(
                        4.dp,
                        Color.White,
                        CircleShape
                    ),
            )

            // User Name
            Spacer(modifier = Modifier.size(8.dp))
            // The value is passed through toString, so a null name is shown as the text "null".
            Text(
                text = viewModel.name.value.toString(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // Achievement Text
            Spacer(modifier = Modifier.size(12.dp))
            // Centred, with horizontal padding, so longer text wraps inside the screen margins.
            Text(
                text = viewModel.indication.value.toString(),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = colorDisabled,
                fontSize = 14.sp)

            // Share Button
            Spacer(modifier = Modifier.size(12.dp))

            // Animates the share card in once isOpen becomes true. Before that, the card takes no
            // space.
            AnimatedVisibility(visible = isOpen) {
                // Share card. Its click branches on the cached permission result, as described
                // below.
                Card(
                    modifier = Modifier
                        .padding()
                        .noRippleClickable {
                            // Sharing the badge image needs storage access
                            if (isOpenFlag) {
                                // Permission was already granted in this composition, so the
                                // dialog opens directly.
                                openBadgeDetail(activity, viewModel)
                            } else {
                                // The result arrives in permissionLauncher's callback, which
                                // stores it and opens the dialog on success.
                                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        },
                    backgroundColor = Color(0xFF475569),
                    border = BorderStroke(1.dp, Color(0xFFE2E8F0)),
                    content = { AchievementPageComposables.shareButtonContent(currentComposer, 0) }
                )
            }

            // Spacer before dropdown
            Spacer(modifier = Modifier.size(12.dp))

            // Dropdown menu for badge filtering
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                backgroundColor = colorPrimary,
                border = BorderStroke(1.dp, Color(0xFF334155))
            ) {
                // show() on ModalBottomSheetState suspends, so it runs inside the coroutineScope
                // passed in, not on the click thread directly.
                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { coroutineScope.launch { modalSheetState.show() } },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // The label is looked up by the selected filter value. When the lookup yields
                    // null, the label falls back to "All Badges".
                    Text(
                        text = viewModel.filterNames[viewModel.selectedFilter.value]
                            ?: "All Badges",
                        color = Color.White,
                        fontSize = 16.sp)
                    // The weighted spacer takes up all the free width, which pushes the chevron to
                    // the right edge of the card.
                    Spacer(modifier = Modifier.weight(1f))
                    // Chevron icon. It is purely visual, because the whole row is clickable.
                    Image(
                        painterResource(id = R.drawable.chevron_down),
                        contentDescription = "",
                        modifier = Modifier
                            .width(13.dp)
                            .height(10.dp)
                    )
                }
            }

            // Badge list container
            Card(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                shape = RoundedCornerShape(5.dp),
                backgroundColor = colorPrimary,
                content = {
                    // Badge rows
                    LazyColumn(
                        modifier = Modifier.background(Color(0xFF1E293B)),
                        contentPadding = PaddingValues(
                            top = 16.dp,
                            bottom = 16.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // With columnCount 3, for example, 7 badges become 3 rows. The first two
                        // rows hold 3 badges each and the last row holds 1 badge plus 2 spacers.
                        gridItems(
                            data = badgeList,
                            columnCount = 3,
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) { badge ->
                            BadgeItem(
                                badge = badge,
                                activity = activity,
                                viewModel = viewModel,
                                onClick = { isOpen = true }
                            )
                        }
                    }
                })
        }
    }
}

/**
 * Lays out [data] in rows of [columnCount] items inside a lazy list
 */
fun <T> LazyListScope.gridItems(
    data: List<T>,
    columnCount: Int,
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    itemContent: @Composable BoxScope.(T) -> Unit
) {
    // One lazy item per row
    val rows: Int = if (data.isEmpty()) 0 else (data.size - 1) / columnCount + 1

    // The row count above is a ceiling division: (7 - 1) / 3 + 1 = 3, and an empty list gives 0
    // rows. Each key is the row index, so when badgeList changes after filtering, the same key
    // points at a different set of badges.
    items(count = rows, key = { it }) { rowIndex ->
        Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement
        ) {
            // Every row always emits exactly columnCount cells, either a badge or a spacer, so
            // columns line up across rows.
            for (columnIndex in 0 until columnCount) {
                // The position in the flat list is row times columnCount plus column. For example,
                // row 2, column 1 with 3 columns gives 2 * 3 + 1 = 7.
                val itemIndex = rowIndex * columnCount + columnIndex
                // Indexes past the end only happen in the last row, and those cells get the spacer
                // branch.
                if (itemIndex < data.size) {
                    // Each cell gets weight 1, so the Row's width is split evenly across
                    // columnCount cells. propagateMinConstraints passes that width down to the
                    // item content.
                    Box(
                        modifier = Modifier.weight(1f, fill = true),
                        propagateMinConstraints = true
                    ) {
                        // Safely access the element with index check
                        if (itemIndex >= 0 && itemIndex < data.size) {
                            // The item lambda receives this BoxScope as its receiver, so the
                            // content can use Box alignment.
                            itemContent(this, data[itemIndex])
                        }
                    }
                } else {
                    // Empty space for alignment
                    Spacer(modifier = Modifier.weight(1f, fill = true))
                }
            }
        }
    }
}

/**
 * Opens the badge share dialog with the current badge name and image
 */
fun openBadgeDetail(
    activity: AppCompatActivity,
    viewModel: AchievementViewModel
) {
    // A new dialog instance is created on every call, so repeated taps each show a fresh dialog.
    val badgeSheetDialog = BadgeShareDialog()
    // The arguments carry the current name from the view model, not the tapped badge.
    val bundle = Bundle().apply {
        putString("badge_name", viewModel.name.value)
        // The image is passed as a drawable resource id resolved from the icon value, not as a
        // bitmap.
        putInt(
            "badge_image",
            CourseCatalog.instance.getDrawableResId(
                viewModel.icon.value,
                activity
            )
        )
    }
    // The arguments are attached before show, so the dialog already has them when it is created.
    badgeSheetDialog.arguments = bundle
    // The dialog is shown on the activity's supportFragmentManager with an empty tag, which is why
    // the caller needs an AppCompatActivity.
    badgeSheetDialog.show(activity.supportFragmentManager, "")
}

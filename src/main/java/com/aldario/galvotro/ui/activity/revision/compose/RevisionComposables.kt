/*
 * Shows the user's bookmarked revision items in a Compose screen and provides Android dialog
 * helpers for renaming a bookmark. BookmarkPage reads the bookmark list and a pending message from
 * the FolderStructureFragment passed in as viewmodel. It draws one BookMarkItem card per entry
 * inside a modal bottom sheet layout; the sheet holds a course filter, and a confirmation dialog
 * guards clearing all bookmarks. Tapping a card passes its url to openUrl, which splits the url
 * into segments, looks up the module through ProgressRepository and starts PlanetViewPager.
 * showTitleDialog edits a title, confirmTitle writes it to Firebase under the signed-in user's
 * revisions node, and the fragment refreshes once that write completes.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.tasks.Task
import com.aldario.galvotro.R
import revision.RevisionItem
import com.aldario.galvotro.theme.appFontFamily
import com.aldario.galvotro.theme.colorAccent
import com.aldario.galvotro.theme.colorBackground
import com.aldario.galvotro.theme.colorOnSurface
import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment
import com.aldario.galvotro.viewpager.PlanetViewPager
import app.universe.CourseCatalog.instance as CourseCatalog
import app.progress.ProgressRepository
import firebase.client.FirebaseClient
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.allCourse.noRippleClickable

/**
 * Draws one bookmark card: tapping anywhere on the card opens the item's url, while the overflow
 * icon opens a dropdown built from the item, its list position and the fragment.
 */
@Composable
fun BookMarkItem(item: RevisionItem, index: Int, viewmodel: FolderStructureFragment) {
    Log.d("TAG", "BookMarkItem: ${item.courseName}  ${item.title}  ${item.key}")
    val context = LocalContext.current
    // Per-card menu state, remembered across recompositions; the icon's click action and the
    // menu's dismiss action both receive this same state object.
    val isExpanded = remember { mutableStateOf(false) }

    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable {
                val url = item.url
                openUrl(url, context)
            },
        shape = RoundedCornerShape(12.dp),
        color = colorOnSurface
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.planet),
                contentDescription = "",
                modifier = Modifier
                    .padding(8.dp)
                    .size(55.dp)
            )
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // If reading courseName throws, an empty string is used instead, and the result is
                // converted to a string before the catalog lookup.
                val courseName = try {
                    item.courseName
                } catch (e: Exception) {
                    ""
                }
                Row {
                    // weight(1f) gives the title all the width the icon leaves free, so a long
                    // course title is cut to one ellipsized line and the menu icon stays on
                    // screen.
                    Text(
                        text = CourseCatalog.getUniverseTitle(courseName.toString()).toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Box(
                        modifier = Modifier.wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(R.drawable.carbon_overflow_menu_vertical),
                            contentDescription = "",
                            modifier = Modifier
                                .size(24.dp)
                                .clickable(onClick = SetBooleanTrueAction(isExpanded))
                        )

                        DropdownMenu(
                            expanded = isExpanded.value,
                            onDismissRequest = SetBooleanFalseAction(isExpanded),
                            modifier = Modifier.background(Color(0xFF64748B)),
                            content = BookmarkMenuContent(isExpanded, item, viewmodel, index)
                        )
                    }
                }
                Text(
                    text = item.title,
                    color = Color(0xFFFF136F),
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}


/**
 * Whole bookmarks screen: a header with the filter entry point, a count row with Clear All, a
 * scrolling list of cards, and the filter sheet and confirmation dialog drawn over them.
 */
@Composable
fun BookmarkPage(viewmodel: FolderStructureFragment) {
    val scope = rememberCoroutineScope()
    val showDialog = remember { mutableStateOf(false) } // flag to show/hide popup

    // The message is checked during composition, so a toast appears whenever the fragment's
    // message becomes non-empty; clearMessage is called straight away so the same message is not
    // shown again on later recompositions.
    if (viewmodel.message.value.isNotEmpty()) {
        Toast.makeText(LocalContext.current, viewmodel.message.value, Toast.LENGTH_SHORT).show()
        viewmodel.clearMessage()
    }


    // confirmValueChange refuses any move to HalfExpanded, so the sheet only switches between
    // Hidden and Expanded even though skipHalfExpanded is false.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = false
    )
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .background(Color(0xFF1E293B))
                    .padding(8.dp)
            ) {
                Row(modifier = Modifier.padding(16.dp)) {
                    Spacer(modifier = Modifier.weight(1f))
                    // The close icon's action gets the coroutine scope and sheet state, because
                    // changing the sheet state is done through suspend calls launched in that
                    // scope.
                    Image(
                        painter = painterResource(id = R.drawable.cancel),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(onClick = ShowSnackbarLauncher(scope, sheetState)),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
                // Filter state is remembered inside the sheet content; selectedCourse starts as
                // "All" and is the value that Apply hands on.
                val isFilterExpanded = remember { mutableStateOf(false) }
                val selectedCourse = remember { mutableStateOf("All") }
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = "Course",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                    // Tapping the field opens the course dropdown without a ripple, and the
                    // field's label reads selectedCourse.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .noRippleClickable(OpenFilterDropdownAction(isFilterExpanded)),
                        color = Color(0xFF334155),
                        border = BorderStroke(1.dp, Color(0xFF475569)),
                        content = FilterLabelContent(selectedCourse)
                    )
                    // Apply passes the fragment, the scope, the chosen course and the sheet state
                    // together to SelectFilterAction.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .padding(horizontal = 16.dp)
                            .clickable(onClick = SelectFilterAction(viewmodel, scope, selectedCourse, sheetState)),
                        shape = RoundedCornerShape(5.dp),
                        color = Color(0xFFFF136F),
                        elevation = 4.dp
                    ) {
                        Text(
                            text = "Apply",
                            modifier = Modifier.padding(8.dp),
                            color = Color.White
                        )
                    }
                }
                // The dropdown sits beside the column, not inside the field, and is shifted up
                // 50dp; its items receive the fragment and both filter states so that a choice can
                // update selectedCourse and close the menu.
                DropdownMenu(
                    expanded = isFilterExpanded.value,
                    onDismissRequest = CloseFilterDropdownAction(isFilterExpanded),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF1E293B)),
                    offset = DpOffset(0.dp, (-50).dp),
                    content = DropdownCourseMenuContent(viewmodel, isFilterExpanded, selectedCourse)
                )
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0F172A)),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorBackground),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Bookmarks",
                    style = MaterialTheme.typography.h6.copy(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Spacer(modifier = Modifier.weight(1f))
                // The filter icon is handed the scope and sheet state; outside the sheet, it is
                // the only control on the screen that gets them.
                Surface(
                    color = Color(0x1AFFFFFF),
                    elevation = 0.dp,
                    content = FilterIconContent(scope, sheetState)
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = Color(0xFF1E293B)
            )
            Row(modifier = Modifier.padding(12.dp)) {
                // Reading bookmarks.value here means the count and the list below recompose
                // whenever the fragment replaces the list.
                Text(
                    text = "${viewmodel.bookmarks.value.size} Bookmarks",
                    color = Color.White,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                // Clear All only raises the dialog flag; the actual clearing is handled by the
                // dialog's confirm button content.
                Text(
                    text = "Clear All",
                    modifier = Modifier.clickable(onClick = SetFlagTrueAction(showDialog)),
                    color = colorAccent,
                    fontSize = 16.sp
                )
            }

            // Bookmark items list
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Each card receives its position i as index, taken from the same list whose size
                // is shown in the count above.
                viewmodel.bookmarks.value.forEachIndexed { i, bookmark ->
                    BookMarkItem(bookmark, i, viewmodel)
                }
            }
        }

        // Inline popup dialog
        if (showDialog.value) {
            // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog
            // open; only the two button contents, which get showDialog, can close it.
            androidx.compose.material.AlertDialog(
                onDismissRequest = {},
                confirmButton = DismissButtonContent(viewmodel, showDialog),
                dismissButton = CloseButtonContent(showDialog),
                title = { Text(text = "Clear All") },
                text = { Text(text = "Are you sure you want to clear all bookmarks?") }
            )
        }
    }
}


/**
 * Splits the url on "/": segment 0 is the course key, segment 1 the module id and the last segment
 * the lesson to start at; for example "algebra/3/7" gives module 3 of "algebra" and lesson 7.
 */
fun openUrl(url: String, context: Context) {
    val repository = ProgressRepository()
    // url segments: course key, module id, ..., lesson id to start at
    val string = url.split("/".toRegex()).toTypedArray()

    // The lookup takes the module id first and the course key second; if it returns null, nothing
    // is started.
    val body: Planet2? = repository.getModuleByIdAndContent(string[1].toInt(), string[0])
    // The lesson id comes from the last segment whatever the segment count, so with two segments,
    // such as "algebra/3", it is the module id itself.
    val lesson_id = string[string.size - 1].toInt()

    if (body != null) {

        // Non-"double" modules open only when count is neither null nor zero, and they get null
        // for the extra id argument.
        if (body.count != null && body.count != 0 && body.type != "double") {
            PlanetViewPager.start(
                context,
                body.id,
                null,
                body.content,
                lesson_id
            )
        }
        // This branch and the one above cannot both run, because they test opposite values of
        // type; for "double" modules the third segment is read as an int and passed as the extra
        // id.
        if (body.type == "double") {

            repository.getLesson(string[2].toInt())
            PlanetViewPager.start(
                context,
                body.id,
                string[2].toInt(),
                body.content,
                lesson_id
            )
        }
    }

}

/**
 * Opens a platform AlertDialog whose EditText is prefilled with the current title; Ok hands the
 * edit to confirmTitle and Cancel just closes the dialog.
 */
internal fun showTitleDialog(
    context: Context,
    item: RevisionItem,
    viewmodel: FolderStructureFragment
) {
    val txtUrl = EditText(context)
    txtUrl.hint = "Bookmark Title"
    txtUrl.setText(item.title)
    AlertDialog.Builder(context)
        .setView(txtUrl)
        .setPositiveButton(
            "Ok"
        ) { dialog, whichButton -> confirmTitle(txtUrl, item, viewmodel, dialog, whichButton) }
        .setNegativeButton("Cancel") { dialog, whichButton -> cancelTitle(dialog, whichButton) }
        .show()
}


/**
 * Compares the text trimmed of every character at or below ' ' (spaces and control characters)
 * with the current title. The title is saved only when the two differ and the trimmed text is not
 * empty; for example "  Notes " against "Notes" saves nothing.
 */
private fun confirmTitle(
    txtUrl: EditText,
    item: RevisionItem,
    viewmodel: FolderStructureFragment,
    dialog: DialogInterface,
    whichButton: Int
) {
    if (txtUrl.text.toString().trim { it <= ' ' } != item.title) {
        if (txtUrl.text.toString().trim { it <= ' ' }.length > 0) {
            item.title = txtUrl.text.toString()
            updateBookmarkTitle(item.key, txtUrl.text.toString().trim { it <= ' ' }, viewmodel)
        }
    }
    // Reached on every path, so Ok closes the dialog even when nothing was saved.
    dialog.dismiss()
}

private fun cancelTitle(dialog: DialogInterface, whichButton: Int) {
    dialog.dismiss()
}

/**
 * Writes to the path uid/revisions/key/title; a signed-in user is required, because the !! throws
 * NullPointerException when uid is null.
 */
private fun updateBookmarkTitle(key: String, title: String, viewmodel: FolderStructureFragment) {
    FirebaseClient.getInstance().databaseReference.child(FirebaseClient.getInstance().auth.uid!!).child("revisions").child(key).child("title").setValue(title)
        .addOnCompleteListener { task -> refreshAfterUpdate(viewmodel, task) }
}

/**
 * Refreshes the fragment whether the write task succeeded or failed.
 */
private fun refreshAfterUpdate(viewmodel: FolderStructureFragment, task: Task<*>) {
    viewmodel.refresh()
}

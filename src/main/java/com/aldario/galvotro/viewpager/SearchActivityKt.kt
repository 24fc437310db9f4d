/*
 * Builds a Compose search screen. ShowSearch lays out a Scaffold with a search bar in the top app
 * bar, a cropped background image, and a LazyColumn of Realm results built from the current query.
 * The query and a remembered selected index are passed to both the search bar content and the
 * results builder, so each sees the other's changes. ShowPlanetItem, ShowHeaderItem and
 * ContentItem draw single rows: a lesson card with a lock or check icon, a one-line header and a
 * plain text row.
 */
@file:JvmName("SearchActivityKt")

package com.aldario.galvotro.viewpager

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2

import io.realm.RealmResults

import kotlinx.coroutines.delay

import theme.Fonts

// Returns (a + b) % 43, falling back to a when the remainder is zero.
inline fun sumModulo43(a: Int, b: Int): Int {
    val sum = b + a
    // Kotlin's % keeps the sign of the dividend, so a negative sum gives a negative result. For
    // example, a=40, b=5 gives 45 % 43 = 2. With a=43, b=0 the remainder is 0, so 43 is returned.
    // The sum wraps silently on Int overflow.
    val mod = sum % 43
    return if (mod != 0) mod else a
}

@Composable
fun ContentItem(size: String, textColor: Long = 0xFF94A3B8) {
    Row(modifier = Modifier.padding(vertical = 4.dp)) {
        // Color(Long) reads textColor as 0xAARRGGBB, so the default is fully opaque.
        Text(
            text = size,
            color = Color(textColor),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Fonts.fontFamily()
        )
        // The weighted spacer takes whatever width the text leaves, keeping the text at the start
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
internal fun ShowPlanetItem(
    modifier: Modifier = Modifier,
    locked: Boolean,
    iconRes: Int,
    title: String = "1. Introduction"
) {
    // The same gradient is set on both the card and the inner Row. The Row fills the width, so its
    // gradient is the one that shows behind the content.
    Card(
        modifier = modifier.background(
            Brush.linearGradient(listOf(Color(0xFF202354), Color(0xFF195075)))
        )
    ) {
        Row(
            modifier = Modifier
                .background(Brush.linearGradient(listOf(Color(0xFF202354), Color(0xFF195075))))
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty contentDescription gives accessibility services no label for the icon.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.size(32.dp)
            )
            // weight(1f) gives the title all width not used by the two images, so the status icon
            // stays pinned to the end of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = Fonts.fontFamily(),
                    lineHeight = 19.36.sp
                )
            )
            // Locked lessons show a lock, finished ones a check mark
            Image(
                painter = painterResource(if (locked) R.drawable.lock_new else R.drawable.ic_checked_mark),
                contentDescription = ""
            )
        }
    }
}

@Composable
internal fun ShowHeaderItem(title: String = "C++ Programming", subtitle: String = "Fundamentals") {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 5.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // maxLines = 1 cuts long titles to a single line.
        Text(
            text = title,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Fonts.fontFamily(),
            lineHeight = 19.36.sp,
            maxLines = 1
        )
    }
}

@Composable
internal fun ShowSearch(
    onNavigationClick: () -> Unit,
    results: State<RealmResults<Planet2>?>,
    query: State<String>,
    onQueryChange: (String) -> Unit,
    currentIndex: Int = 0,
    unlocked: Boolean = false
) {
    // This one list state drives the LazyColumn, the visibility check for the scroll button and
    // the scroll-to-top action.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // remember keeps the same FocusRequester across recompositions, so the instance attached to
    // the search field is the one that gets focus.
    val focusRequester = remember { FocusRequester() }
    // The selected index starts at 0 and is shared by the search bar content and the results
    // builder.
    val selectedIndex = remember { mutableStateOf(0) }

    // Give the search field a moment to attach before focusing it
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this once when ShowSearch enters composition, not on each
        // recomposition.
        delay(100L)
        focusRequester.requestFocus()
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { SearchBarContent(query, focusRequester, onQueryChange, selectedIndex)() },
                navigationIcon = { SearchClearButton(onNavigationClick)() },
                backgroundColor = Color(0xFF0F172A)
            )
        },
        floatingActionButton = {
            if (listState.firstVisibleItemIndex > 5) {
                // Reading firstVisibleItemIndex here recomposes the FAB slot while scrolling. The
                // button appears once item 6 or later is at the top.
                FloatingActionButton(
                    onClick = ScrollToFirstItemAction(coroutineScope, listState),
                    backgroundColor = Color.White,
                    content = { SearchComposableSingletons.scrollToTopIconLambda.invoke(currentComposer, 0) }
                )
            }
        }
    ) { innerPaddings ->
        Box {
            // The background image is emitted before the LazyColumn, so the list draws over it.
            Image(
                painter = painterResource(R.drawable.home_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // The results builder gets the scope and scaffold state, so item code can launch
        // coroutines and reach the scaffold.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = SearchResultsBuilder(
                results,
                query,
                selectedIndex,
                currentIndex,
                coroutineScope,
                unlocked,
                scaffoldState
            )
        )
    }
}

internal fun getSearchIndex(state: MutableState<Int>): Int {
    // Reading .value during composition subscribes the caller to later changes.
    return state.value
}

internal fun setSearchIndex(state: MutableState<Int>, value: Int) {
    // Writing .value schedules recomposition of every composable that read this state.
    state.value = value
}

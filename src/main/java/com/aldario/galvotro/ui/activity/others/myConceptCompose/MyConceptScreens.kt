/*
 * Compose layouts for the page of the user's own concept posts. PostCard stacks a toolbar, a
 * divider and a LazyColumn whose item content comes from PostList, and lays a Lottie loader over
 * them while the view model reports loading. ForumItem wraps one post in a full-width Surface and
 * hands it to ForumItemBody, which draws the author, date, title, HTML body, likes and a button
 * that opens the concept. Click actions and one content lambda come from separate objects
 * (FinishActivityAction, OpenConceptAction, MyConceptPageSingletons) cast to Kotlin function
 * types.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.format.DateFormat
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import model.ForumPost
import theme.ThemeColors
import java.util.Date

// The "My Concept" page's layouts, which Java cannot write out (Box, Column and Row are inline
// Compose functions); MyConceptPage, ForumItemContent and ProgressLoaderKt draw through these.

/** Toolbar with back arrow and title, a divider, the user's concept posts, and the loader over them while they load. */
@Composable
fun PostCard(viewmodel: ConceptViewModel, page: MyConceptPage) {
    // as? yields null when the composition's context is not an Activity, and that null is what
    // FinishActivityAction receives.
    val activity = LocalContext.current as? Activity
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The bar is 56dp tall with 10dp padding on every side, leaving 36dp of height for the
            // arrow and the title, which are centered vertically.
            Row(Modifier.fillMaxWidth().height(56.dp).padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // The arrow has an empty content description and finishes through
                // FinishActivityAction, cast to the () -> Unit that clickable takes.
                Image(painterResource(R.drawable.arrow_back_white), "", Modifier.clickable(onClick = FinishActivityAction(activity) as () -> Unit))
                Text("My Concept", style = MaterialTheme.typography.h6.copy(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium))
                Spacer(Modifier.weight(1f))
            }
            Divider(Modifier.fillMaxWidth().height(1.dp), color = Color(0xFF1E293B))
            // PostList builds the list's item content from the view model and page; its result is
            // cast to a LazyListScope receiver lambda, hence the suppressed unchecked cast.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(content = PostList(viewmodel, page, 0) as LazyListScope.() -> Unit)
        }
        // The loader comes after the Column inside the Box, so it draws over the list, centered,
        // and only while loading.value is true.
        if (viewmodel.loading.value) {
            ProgressLoader(Modifier.align(Alignment.Center))
        }
    }
}

/** One post as a full-width card with 8dp above and below. */
@Composable
fun ForumItem(post: ForumPost) {
    val context = LocalContext.current
    // Zero horizontal padding and a 0dp corner radius make the card span the full width with
    // square edges.
    Surface(
        Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 8.dp), shape = RoundedCornerShape(0.dp),
        color = Color(ThemeColors.cardBackground().toULong())
    ) {
        ForumItemBody(post, context)
    }
}

/** Author row, title (with "(Draft)"), HTML body, divider, and the like count with the "See Others" button. */
@Composable
fun ForumItemBody(post: ForumPost, context: Context) {
    // The background is the value of ThemeColors.getColorError() wrapped as a packed Compose
    // Color, applied before the padding so it fills the whole card.
    Column(
        Modifier.fillMaxWidth().background(Color(ThemeColors.getColorError().toULong())).padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Avatar and name come from App.prefManager, not from the post, so every card shows
            // the same stored user; a null stored name shows as empty text.
            AsyncImage(App.prefManager.userImage, "", Modifier.size(35.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            Spacer(Modifier.size(8.dp))
            Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                Text(App.prefManager.userName ?: "", color = Color.White, fontSize = 15.sp)
                // A null post time becomes 0 ms, which formats as 01/01/1970 in UTC or zones ahead
                // of it and as 12/31/1969 in zones behind it.
                Text(
                    DateFormat.format("MM/dd/yyyy", Date(post.time?.time ?: 0L)).toString(),
                    color = Color(ThemeColors.getColorDisabled().toULong()), fontSize = 12.sp
                )
            }
            Spacer(Modifier.weight(1f))
            Image(painterResource(R.drawable.carbon_overflow_menu_vertical), "")
        }
        // The title is the module name with " (Draft)" appended for drafts, so a draft of module
        // "Orbits" reads "Orbits (Draft)".
        Text(
            post.moduleName + (if (post.isDraft) " (Draft)" else ""), Modifier.padding(top = 12.dp, bottom = 8.dp),
            color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.W600
        )
        // Html.fromHtml parses the comment's markup and toString keeps only its text, dropping
        // styling; a null comment shows nothing.
        Text(Html.fromHtml(post.comment ?: "").toString(), color = Color(0xFFCACFE1), fontSize = 15.sp)
        Divider(Modifier.padding(top = 16.dp, bottom = 4.dp), color = Color(0xFF64748B), thickness = 1.dp)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.heart), "", Modifier.size(16.dp))
                // The count is printed as is, so 3 likes read "3 Likes".
                Text("${post.likes} Likes", Modifier.padding(horizontal = 6.dp), color = Color(ThemeColors.getColorDisabled().toULong()), fontSize = 12.sp)
            }
            // The button's face is a content lambda held by MyConceptPageSingletons, and a tap
            // runs OpenConceptAction with this context and post.
            Surface(
                Modifier.padding(vertical = 8.dp).clickable(onClick = OpenConceptAction(context, post) as () -> Unit),
                shape = RoundedCornerShape(5.dp), color = Color(0xFFFF136F), elevation = 4.dp,
                content = MyConceptPageSingletons.INSTANCE.composableLambda as @Composable () -> Unit
            )
        }
    }
}

/** The loading animation. */
@Composable
fun ProgressLoader(modifier: Modifier) {
    // The composition loads asynchronously; until it is ready its value is null and nothing is
    // drawn.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_animation_lottie))
    // Only the width is fixed at 120dp; placement comes from the caller's modifier, which PostCard
    // centers.
    LottieAnimation(composition.value, modifier.width(120.dp))
}

/*
 * Gives Java code four fixed-style Compose calls as static methods of LeaderBoardComposeCalls, the
 * class name set here. They take only strings, an int or a content lambda. Sizes, colours and the
 * poppinsFamily font are fixed inside each function, so the leaderboard's look is changed here
 * rather than at the Java call sites.
 */
@file:JvmName("LeaderBoardComposeCalls")

package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.poppinsFamily

// The Compose calls of the leaderboard's Java lambdas under names Java can call: the library's
// forms take Dp, Color or TextUnit (inline classes), so their JVM names (Text--4IGK_g,
// Surface-F-jzlyU and the like) cannot be written in Java.

/** The page's full-size surface in the theme's background colour. */
@Composable
fun surface(content: @Composable () -> Unit) {
    // Colour comes from the ambient MaterialTheme, so it follows whichever theme encloses the
    // call.
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colors.background, content = content)
}

/** The Apply button's label. */
@Composable
fun buttonLabel(text: String) {
    Text(text, Modifier.padding(horizontal = 8.dp, vertical = 10.dp), color = Color.White, fontSize = 16.sp, fontFamily = poppinsFamily, textAlign = TextAlign.Left)
}

/** A period of the filter menu. */
@Composable
fun menuLabel(text: String) {
    // Unlike buttonLabel it has no padding and takes the default font size, but fills the row's
    // width.
    Text(text, Modifier.fillMaxWidth(), color = Color.White, fontFamily = poppinsFamily, textAlign = TextAlign.Left)
}

/** A medal of the top three. */
@Composable
fun medal(resId: Int) {
    Image(painterResource(resId), "")
}

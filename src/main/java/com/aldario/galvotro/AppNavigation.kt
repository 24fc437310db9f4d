/*
 * Builds a TopLevelContent from its arguments and the hosting activity, then calls its content;
 * any host other than MainActivity fails the cast.
 */
package com.aldario.galvotro

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * MainActivity's screen: the app shell (bottom bar and its screens). A remote universe opened from
 * its course page starts the shell on that universe's course screens.
 */
@Composable
fun AppNavigation(universeSlug: String?, isRemote: Boolean) {
    TopLevelContent(universeSlug, isRemote, LocalContext.current as MainActivity).content()
}

/*
 * Chooses which capture view the badge share dialog composes, keyed on isRank. A ranked badge goes
 * through Coil. The painter's state is read during composition, so each change of state recomposes
 * this function, and the view is added once loading ends; the same painter is then handed to
 * BadgeImageViewFactory. An unranked badge skips the photo entirely and builds FallbackViewFactory
 * on the first composition. The view model and onDismiss pass unchanged to whichever factory runs.
 */
package com.aldario.galvotro.ui.activity.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel

/**
 * The body of the badge share dialog: a full-size box with, at 0.6 alpha, the capture view that
 * draws the badge card and shares its picture. A ranked badge first loads the user's photo; a
 * progress indicator is always drawn on top.
 */
@Composable
fun BadgeShareLayout(
    isRank: Boolean, photoUrl: String?, title: String, badge: Int, gem: Int, name: String?, rank: Int, rankType: String?,
    viewModel: CongratsPopUpViewModel, onDismiss: () -> Unit
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(Modifier.alpha(0.6f)) {
            if (isRank) {
                // A null photo URL is passed to the loader as an empty string.
                val painter = rememberAsyncImagePainter(photoUrl ?: "")
                val state = painter.state
                // The capture view is only built once the image has finished loading or failed
                if (state is AsyncImagePainter.State.Success || state is AsyncImagePainter.State.Error) {
                    // On Error the view is still built with the painter, so a failed photo never
                    // keeps the share from appearing.
                    AndroidView(BadgeImageViewFactory(title, badge, gem, name, isRank, rank, rankType, painter, viewModel, onDismiss))
                }
                // The painter is also drawn, 250 dp and nearly transparent, so that it is composed
                // and the photo load can proceed.
                Image(painter, null, Modifier.size(250.dp).alpha(0.1f))
                // Before the request starts the state is Empty, so for a moment neither this
                // spinner nor the capture view is shown.
                if (state is AsyncImagePainter.State.Loading) {
                    CircularProgressIndicator()
                }
            } else {
                AndroidView(FallbackViewFactory(title, badge, gem, name, isRank, rank, viewModel, onDismiss))
            }
        }
        CircularProgressIndicator()
    }
}

/*
 * Mirrors the view model's shareFlag LiveData into Compose state and shows the share dialog while
 * it is true. The cancel button and a dismiss request both write false to the LiveData. The
 * observer carries that back into shareFlag, which removes the dialog from the composition.
 */
package com.aldario.galvotro.ui.activity.others

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.aldario.galvotro.R

/**
 * While the view model's share flag is true, a dialog draws the badge card off screen (faded, under
 * a progress indicator), captures it, and shares the bitmap; Cancel or dismissing clears the flag.
 */
@Composable
fun BadgeShareGenerator(
    badgeName: String = "Sample Academy",
    badgeValue: Int = R.drawable.logo,
    badgeWidth: Int = 0,
    subtitle: String? = null,
    congratsPopUpViewModel: CongratsPopUpViewModel = viewModel(),
) {
    // Seeded from the current LiveData value, so a flag that is already true shows the dialog on
    // the first frame, before the observer is attached.
    var shareFlag by remember { mutableStateOf(congratsPopUpViewModel.shareFlag.value) }
    // observeForever ignores lifecycles, so onDispose must remove the observer; a new view model
    // disposes the old registration and observes the new one.
    DisposableEffect(congratsPopUpViewModel) {
        val observer = Observer<Boolean> { shareFlag = it }
        congratsPopUpViewModel.shareFlag.observeForever(observer)
        onDispose { congratsPopUpViewModel.shareFlag.removeObserver(observer) }
    }
    // Anything but TRUE, including null, leaves the dialog hidden.
    if (shareFlag == true) {
        val closeShare = { congratsPopUpViewModel.shareFlag.value = false }
        androidx.compose.material.AlertDialog(
            onDismissRequest = closeShare,
            confirmButton = { Text("Cancel", Modifier.clickable(onClick = closeShare)) },
            text = {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Box(Modifier.alpha(0.6f)) {
                        // AndroidView runs the factory once when it enters composition; later
                        // changes to the badge arguments do not rebuild the view.
                        AndroidView(factory = ShareViewFactory(badgeName, badgeValue, badgeWidth, subtitle, congratsPopUpViewModel))
                    }
                    CircularProgressIndicator()
                }
            },
        )
    }
}

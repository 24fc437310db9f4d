/*
 * Shows a screen that requests an on-demand install of the terminal module and tracks its download
 * with an animated progress bar. The view model supplies the install check, the install request
 * and a LiveData of session states. The composable turns each state's byte counts into a 0 to 1
 * fraction and animates the bar toward it. A shared moduleInstallComplete flag ends the flow: an
 * installed status, the animation settling at 1 or the bottom button sets it true, and the first
 * effect then calls onFinish.
 */
package com.aldario.galvotro.dynamicmodule

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.rounded.Android
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import timber.log.Timber

/**
 * A caller can pass its own moduleInstallComplete state to watch for completion; otherwise a
 * remembered state local to this composition is used.
 */
@Composable
internal fun FeatureModuleInstall(
	modifier: Modifier = Modifier,
	viewModel: ModuleInstallViewModel = hiltViewModel(),
	moduleClicked: Boolean = false,
	moduleInstallComplete: MutableState<Boolean> = remember {
		mutableStateOf(false)
	},

	onFinish: () -> Unit = {}
) {

	// Keyed on the flag's value, so this restarts on every flip and calls onFinish only when the
	// new value is true, including at first composition if a caller passes a state that is already
	// true.
	LaunchedEffect(moduleInstallComplete.value) {
		if (moduleInstallComplete.value) {
			onFinish()
		}
	}
	// This runs on first composition and on every moduleClicked change, so a completion left over
	// from an earlier click does not close the screen at once; a missing module is requested here.
	LaunchedEffect(moduleClicked) {
		moduleInstallComplete.value = false
		if (viewModel.isModuleInstalled().not()) {
			viewModel.installModule()
		}
	}


	// Screen width in dp sizes the progress bar and image; the column's widthIn(max = 500.dp)
	// still bounds the constraints they receive.
	val width = LocalConfiguration.current.screenWidthDp


	LazyColumn(
		contentPadding = PaddingValues(32.dp),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally,
		modifier = modifier.widthIn(max = 500.dp)
	) {
		item {
			// Calls onFinish directly rather than going through the completion flag.
			IconButton(onClick = { onFinish() }) {
				Icon(Icons.Filled.ArrowBack, contentDescription = null)
			}
		}
		item {
			Text(
				text = "Terminal module", style = MaterialTheme.typography.h6
			)
		}
		item {
			Spacer(modifier = Modifier.height(4.dp))
		}
		item {
			Text(
				text = "This optional module requires additional resources to run."
			)
			Spacer(modifier = Modifier.height(4.dp))
			Text(
				text = "If you can't install modules it will not be available in the tabbed menu."
			)
			Spacer(modifier = Modifier.height(4.dp))
			Text(
				text = "It's not false feature"
			)
		}
		item {
			Spacer(Modifier.height(16.dp))
		}

		item {
			val moduleState =
				viewModel.moduleUpdateListener.observeAsState()
			// Keyed on the latest session state, so each new state gets a fresh holder starting at
			// 0f, which the effect below then fills in.
			var progress by remember(moduleState.value) {
				mutableFloatStateOf(0f)
			}

			// finishedListener fires when the animation settles, so a full download marks
			// completion only after the bar has visibly reached 1f.
			val animatedProgress = animateFloatAsState(
				targetValue = progress,
				finishedListener =	{
					if (it == 1f) {
						moduleInstallComplete.value = true
					}
				},
				label = "progressAnimation",
			)

			// 5 is SplitInstallSessionStatus.INSTALLED
			if (moduleState.value?.status() == 5) {
				moduleInstallComplete.value = true
			}
			// Restarts for every new session state, repeating the installed check after
			// composition and updating the fraction.
			LaunchedEffect(moduleState.value) {
				if (moduleState.value?.status() == 5) {
					moduleInstallComplete.value = true
				}

				Timber.d("moduleState: ${moduleState.value?.totalBytesToDownload()}")
				moduleState.value?.apply {
					// The total check avoids dividing by zero before sizes are known, and a zero
					// downloaded count leaves progress at 0; for example, 2,500,000 of 10,000,000
					// bytes gives 0.25.
					if (bytesDownloaded() != 0L && totalBytesToDownload() != 0L) {
						val total = totalBytesToDownload().toFloat()
                        progress = (bytesDownloaded() / total)
					}
				}
			}
			LinearProgressIndicator(
				strokeCap = androidx.compose.ui.graphics.StrokeCap.Round,
				progress = { animatedProgress.value },
				modifier = Modifier
					.padding(vertical = 4.dp)
					.width(width.dp)
			)
		}

		item {
			Spacer(modifier = Modifier.height(4.dp))
			Image(
				contentScale = ContentScale.Fit,
				modifier = Modifier
					.padding(vertical = 4.dp)
					.width(width.dp),
				imageVector = Icons.Rounded.Android,
				contentDescription = "Android emoji",
			)
			// Re-queried on each recomposition, so the message disappears once the manager lists
			// the module.
			if (viewModel.isModuleInstalled().not()) {
				Text(
					text = "Fetching Module data",
					style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
					textAlign = TextAlign.Center,
					modifier = Modifier
						.padding(8.dp)
						.padding(vertical = 16.dp)
						.widthIn(max = 500.dp)
				)
			}

			Spacer(modifier = Modifier.height(4.dp))
		}
		item {
			// Sets the flag instead of calling onFinish, so exit goes through the same effect as
			// an automatic finish; the label follows the current install state.
			Button(
				onClick = {
					moduleInstallComplete.value = true
				},
			) {
				val buttonText =
					if (viewModel.isModuleInstalled()) "back to project list" else "Cancel"
				Text(text = buttonText)
			}
		}
	}
}

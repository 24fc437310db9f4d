/*
 * Shows the help list in a Scaffold. HelpDocView watches helpData from EditorHelpViewModel and
 * switches between a spinner, an error line and a LazyColumn of HelpItem cards. Each card keeps
 * its own open flag in remembered state, read and written through the isExpanded and setExpanded
 * helpers. AnimatedContent swaps between the closed header and the open body when that flag flips,
 * and the top bar's back button navigates up through the fragment's NavController.
 */
package com.elrara.playground.ui.editor.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.editor.EditorHelp
import dagger.hilt.android.AndroidEntryPoint

/**
 * The language help of the editor: the help entries (from Firestore HelpDocs online, from the
 * local copy offline), each a card that opens to show its text and pictures.
 */
@AndroidEntryPoint
class EditorHelpFragment : EditorHelpFragmentBase() {

    /**
     * Scoped to this fragment and built by the Hilt factory from EditorHelpFragmentBase.
     */
    private val viewModel: EditorHelpViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    HelpDocView(viewModel) { findNavController().navigateUp() }
                }
            }
        }
}

@Composable
fun HelpDocView(viewModel: EditorHelpViewModel, onBack: () -> Unit) {
    // Any state other than Success or Error, including null before the first value, shows the
    // centred spinner.
    val help = viewModel.helpData.observeAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Help") },
                navigationIcon = { HelpDocButtonContent(onBack, 0).Content() }
            )
        }
    ) { padding ->
        when (val result = help.value) {
            is Result.Success -> LazyColumn(Modifier.padding(padding), content = HelpListContent(result.data))
            is Result.Error -> Text("Help could not be loaded", Modifier.padding(padding).padding(16.dp))
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

@Composable
fun ShowHelpItem(help: EditorHelp) {
    // Passes the entry straight to HelpItem unchanged.
    HelpItem(help)
}

/** One help entry: its title, and when opened its text and pictures. */
@Composable
fun HelpItem(help: EditorHelp) {
    // Held with remember, not rememberSaveable, so a card closes again when it scrolls out of the
    // LazyColumn or the screen is recreated.
    val expanded = remember { mutableStateOf(false) }
    // Clicking anywhere on the card opens it, not only the header icon button.
    Card(
        Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(onClick = ToggleExpandAction(expanded))
    ) {
        // open is the target state of the content being drawn, so during the transition the
        // outgoing and incoming versions each render with their own value.
        AnimatedContent(targetState = expanded.isExpanded(), transitionSpec = ContentTransformLambda, label = "help") { open ->
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(help.title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    // Open cards show a collapse button and closed ones an expand button; both
                    // write the same expanded state.
                    if (open) {
                        IconButton(onClick = ToggleCollapseAction(expanded)) { CollapseIconContent(expanded).Content() }
                    } else {
                        IconButton(onClick = ToggleExpandAction(expanded)) { ExpandIconContent(expanded).Content() }
                    }
                }
                if (open) {
                    Text(help.description)
                    // Null images show text only; each entry is loaded by Coil's AsyncImage at
                    // full width under the text.
                    help.images?.forEach { image ->
                        AsyncImage(model = image, contentDescription = help.title, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
                    }
                }
            }
        }
    }
}

/**
 * Thin accessors over value, so call sites read in terms of the expanded state.
 */
internal fun MutableState<Boolean>.isExpanded(): Boolean = value

internal fun MutableState<Boolean>.setExpanded(expanded: Boolean) {
    value = expanded
}

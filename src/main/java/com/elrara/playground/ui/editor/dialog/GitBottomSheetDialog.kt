/*
 * When the sheet is first made, it starts one commit and push, plus an optional Pages deploy,
 * through GitBottomSheetViewModel; it then draws whatever result that view model's LiveData holds.
 * The project comes from the editor-graph-scoped EditorScopedViewModel and the token from
 * GithubPrefManager. The pushOnly argument is read in both onCreate and onCreateView and steers
 * both the request and the wording of the outcome. Loading shows GithubDeployView, while success,
 * error and a request that never started all go to GithubDeployResultView, which lays out the
 * icon, headline, site address, task status lines and buttons.
 */
package com.elrara.playground.ui.editor.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.theme.AppTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aldario.galvotro.R
import com.elrara.playground.data.GitCommand
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.git.GitTask
import com.elrara.playground.data.model.github.page.GithubPageResponse
import com.elrara.playground.ui.editor.EditorScopedViewModel
import dagger.hilt.android.AndroidEntryPoint
import prefs.GithubPrefManager

/**
 * The push sheet of the editor: commits the project and pushes it to its GitHub repository
 * (made on GitHub when it has none), and unless it was opened push-only, publishes it on GitHub
 * Pages and offers the site's address. It shows the progress, then the outcome.
 */
@AndroidEntryPoint
class GitBottomSheetDialog : GitBottomSheetDialogBase() {

    /**
     * Shared by the screens of editor_graph, so the sheet sees the project the editor has open;
     * projectState is read only once, in onCreate.
     */
    private val editorViewModel by navGraphViewModels<EditorScopedViewModel>(R.id.editor_graph)
    /**
     * Scoped to this sheet and built through the Hilt factory of GitBottomSheetDialogBase; it
     * keeps the result across recreation, which is why onCreate can skip a restart.
     */
    private val viewModel by viewModels<GitBottomSheetViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle falls back to an empty Bundle, so pushOnly takes its default
        // from GitBottomSheetDialogArgs instead of failing.
        val isPushOnly = GitBottomSheetDialogArgs.fromBundle(arguments ?: Bundle()).pushOnly
        val project = editorViewModel.projectState.value
        val token = GithubPrefManager(requireContext()).getAccessToken()
        // Started once per sheet: a recreated sheet shows the result it already has.
        if (savedInstanceState == null && project != null && !token.isNullOrEmpty()) {
            // The commit message is built from the title, e.g. a project titled Blog commits as
            // "Update Blog"; when the project or token is missing nothing starts and result stays
            // null.
            viewModel.deployGithubPage(project, "Update ${project.title}", token, isPushOnly)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            // Read again here because the value from onCreate is not kept; with pushOnly true the
            // success view swaps its headline and hides Open site.
            val isPushOnly = GitBottomSheetDialogArgs.fromBundle(arguments ?: Bundle()).pushOnly
            setContent {
                MaterialTheme {
                    val result by viewModel.result.observeAsState()
                    // observeAsState recomposes the sheet on each posted value, and the when
                    // covers every state, with null meaning no request was started.
                    when (val state = result) {
                        is Result.Success -> GithubDeployResultView(
                            siteUrl = pageUrl(state.data),
                            tasks = state.data,
                            pushed = isPushOnly,
                            onDismiss = { dismiss() },
                            onOpenSite = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                        )
                        is Result.Error -> GithubDeployResultView(
                            failed = true,
                            title = state.exception.message ?: "Failed to deploy",
                            tasks = state.data as? List<GitTask>,
                            onDismiss = { dismiss() },
                            onOpenSite = {}
                        )
                        Result.Loading -> GithubDeployView()
                        // Reached when onCreate started nothing because the project or the token
                        // was missing, so the result LiveData never received a value.
                        null -> GithubDeployResultView(
                            failed = true,
                            title = "Please connect github first",
                            onDismiss = { dismiss() },
                            onOpenSite = {}
                        )
                    }
                }
            }
        }

    /** The address of the Pages site, from the page step's result. */
    private fun pageUrl(tasks: List<GitTask>): String? =
        (tasks.firstOrNull { it.gitCommand == GitCommand.GET_GITHUB_PAGE }?.result as? GithubPageResponse)?.html_url
}

/**
 * The outcome of a deploy or push: an icon, a headline, the site's address when there is one,
 * and the buttons (Dismiss, and Open site after a deploy that went well).
 */
@Composable
private fun GithubDeployResultView(
    failed: Boolean = false,
    title: String = "Successfully Deployed your website",
    siteUrl: String? = null,
    tasks: List<GitTask>? = null,
    pushed: Boolean = false,
    onDismiss: () -> Unit,
    onOpenSite: (String?) -> Unit
) {
    // Shares width, padding and corner clip with GithubDeployView, so the sheet keeps the same
    // frame when loading turns into a result.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(10.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon and tint both follow failed: the warning icon for errors and the null state, the
        // check icon otherwise.
        Icon(
            if (failed) Icons.Filled.Warning else Icons.Filled.CheckCircle,
            "Success Icon",
            Modifier.size(72.dp),
            tint = if (!failed) Color(0xFF3A9A4A) else Color(0xFFFC4C51)
        )
        // pushed overrides title, so a push-only success always reads "Successfully pushed to
        // github"; the default title shows only for a deploy success, and errors pass their own
        // text.
        Text(
            text = if (pushed) "Successfully pushed to github" else title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTypography.getFontFamily(),
            textAlign = TextAlign.Center
        )
        // Error and null states never pass siteUrl, and a success passes whatever pageUrl found,
        // so this box appears only when a page step reported an address.
        if (siteUrl != null) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color(0xFFF1F4FF)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = siteUrl,
                    modifier = Modifier.padding(16.dp, 8.dp),
                    color = Color(0xFF5B5BF1),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.getFontFamily()
                )
            }
        }
        // One line per git step with its status name lowercased, e.g. a task titled Commit whose
        // status constant is named PENDING prints "Commit: pending"; errors whose data is not a
        // task list show no lines.
        tasks?.forEach { task ->
            Text(text = "${task.title}: ${task.status.name.lowercase()}", modifier = Modifier.fillMaxWidth())
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Always present and always closes the sheet, whatever the state.
            Button(onClick = onDismiss, colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFEAEDEA))) {
                Text("Dismiss")
            }
            // Open site is offered only for a deploy that went well, never for failures or
            // push-only runs, and it hands over siteUrl as it stands.
            if (!failed && !pushed) {
                Button(onClick = { onOpenSite(siteUrl) }) {
                    Text("Open site")
                }
            }
        }
    }
}

/** The deploy under way: a looping animation above "Deploying to github". */
@Composable
private fun GithubDeployView() {
    // Same frame as the result view, so only the content changes when the state moves on.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(10.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieLoading()
        Text("Deploying to github", modifier = Modifier.padding(top = 8.dp), fontSize = 20.sp)
    }
}

@Composable
private fun LottieLoading() {
    // The composition loads from R.raw.loading asynchronously and is null until then, so the 150
    // dp box stays empty at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Int.MAX_VALUE iterations keep the animation looping for as long as the deploy is still
        // loading.
        LottieAnimation(composition, modifier = Modifier.width(150.dp).height(150.dp), iterations = Int.MAX_VALUE)
    }
}

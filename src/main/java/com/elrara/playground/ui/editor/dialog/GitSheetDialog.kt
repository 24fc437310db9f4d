/*
 * Hosts the git bottom sheet, a dialog fragment whose Compose content first starts either git
 * initialisation or a status load for the editor's current project. It then draws a row of git
 * actions, a tab row and the chosen tab's list, all from the view model's LiveData results. The
 * tab, filter text, chosen action and dialog visibility live in remembered states inside
 * GitDialogView, which hands them to the row and tab builders. When showDialog turns true, the
 * chosen action's command picks the commit, add-remote or checkout dialog, and each dialog keeps
 * its own field values in remembered state. Toast messages from the view model are shown by the
 * fragment.
 */
package com.elrara.playground.ui.editor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.elrara.playground.NavActionIds
import com.elrara.playground.ui.editor.EditorScopedViewModel
import app.project2.ProjectFiles
import kotlinx.coroutines.launch
import prefs.GithubPrefManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aldario.galvotro.R
import com.elrara.playground.data.GitCommand
import com.elrara.playground.data.Result as Resource
import com.elrara.playground.data.model.git.GitTask
import org.eclipse.jgit.api.Status
import org.eclipse.jgit.lib.Ref
import org.eclipse.jgit.revwalk.RevCommit
import app.project.Project
import theme.appFontFamily

class GitSheetDialog : BaseDialogFragment() {

    /**
     * Shared with every destination of the editor navigation graph, so the project read here is
     * the one the editor holds; the git view model on the next line is scoped to this dialog
     * alone.
     */
    private val editorViewModel by navGraphViewModels<EditorScopedViewModel>(NavActionIds.editorGraph)
    private val gitViewModel by viewModels<GitSheetDialogViewModel>()
    /**
     * Set in onCreate, which runs before onCreateView reads the access token inside setContent;
     * reading it before then would throw for an uninitialised lateinit.
     */
    private lateinit var prefManager: GithubPrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefManager = GithubPrefManager(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                // Read each time this content composes. A null project takes the first branch, but
                // the let inside its effect then skips initGit, so nothing is launched.
                val project = editorViewModel.projectState.value

                if (project == null || !ProjectFiles.isGitRepo(project)) {
                    // Keyed on a constant, so the effect starts once when this branch enters the
                    // composition and recomposition does not restart it; if a later composition
                    // finds the condition flipped, the effect in the other branch starts instead.
                    LaunchedEffect(true) {
                        // The project is read again inside the effect rather than captured, so the
                        // call uses whatever projectState holds when the coroutine actually runs.
                        editorViewModel.projectState.value?.let {
                            gitViewModel.initGit(it)
                        }
                    }
                } else {
                    LaunchedEffect(true) {
                        editorViewModel.projectState.value?.let {
                            gitViewModel.gitStatus(it)
                        }

                    }
                }

                MaterialTheme {
                    // The trailing lambda is GitDialogView's onClose, wired to the close icon, and
                    // dismisses this fragment.
                    GitDialogView(
                        model = gitViewModel,
                        project = editorViewModel.projectState.value,
                        token = prefManager.getAccessToken(),
                    ) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed and added again for a new view.
        gitViewModel.toastMessage.observe(viewLifecycleOwner, FunctionObserver {
            // Null values are ignored. The message is already held in it before setToast(null)
            // runs, so clearing the model's toast does not change the text shown here; the launch
            // uses the fragment's own lifecycleScope.
            if (it != null) lifecycleScope.launch {
                gitViewModel.setToast(null)
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        })
    }
}

// Looping loading animation centered in the available width
@Composable
private fun LottieLoading() {
    // The composition is null until the raw resource has been parsed, and the animation draws
    // nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Int.MAX_VALUE iterations is the library's value for repeating forever, so the spinner
        // only goes away when its caller stops composing it.
        LottieAnimation(
            composition,
            modifier = Modifier
                .width(150.dp)
                .height(150.dp),
            iterations = Int.MAX_VALUE
        )
    }
}

/**
 * Dialog for naming a remote and giving its URL. The confirm button is built by
 * AddOriginDialogContent, which receives both field states, the project and the model. The default
 * isVisible is a new state on every call, so only a caller-owned state, such as GitDialogView's
 * showDialog, lets dismissal hide the dialog.
 */
@Composable
fun GitAddOriginDialog(
    isVisible: MutableState<Boolean> = mutableStateOf(true),
    model: GitSheetDialogViewModel = viewModel(),
    project: Project? = null
) {
    // Remembered, so typed text survives recomposition but starts empty again each time the dialog
    // leaves and re-enters composition.
    val remoteName = remember {
        mutableStateOf("")
    }
    val url = remember {
        mutableStateOf("")
    }

    // Tapping outside or pressing back sets isVisible to false, and the Cancel button gets
    // CloseAction with the same state.
    AlertDialog(
        onDismissRequest = { isVisible.value = false },
        confirmButton = { AddOriginDialogContent(isVisible, project, remoteName, url, model).Content() },
        dismissButton = {
            Button(onClick = CloseAction(isVisible)) {
                Text(text = "Cancel")
            }
        },
        title = { Text(text = "Add origin url") },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The field only shows what remoteName holds, so typed text appears only after
                // FirstFieldUpdater writes it back; a name made only of spaces, such as "  ",
                // counts as blank and flags the field.
                TextField(
                    value = remoteName.value,
                    onValueChange = FirstFieldUpdater(remoteName),
                    modifier = Modifier.fillMaxWidth(),
                    isError = remoteName.value.isBlank(),
                    maxLines = 5
                )
                if (remoteName.value.isBlank()) {
                    Text(text = "Commit message cannot be blank", color = Color.Red)
                } else {
                    Text(text = "")
                }

                // Same controlled pattern for the URL: SecondFieldUpdater is the only path from
                // typing to url.
                TextField(
                    value = url.value,
                    onValueChange = SecondFieldUpdater(url),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    isError = !ProjectFiles.isValidUrl(url.value),
                    maxLines = 5
                )
                // Validity here comes from the project's isValidUrl check. The same check
                // drives the field's error colour, so the two always agree.
                if (!ProjectFiles.isValidUrl(url.value)) {
                    Text(text = "url is not valid", color = Color.Red)
                } else {
                    Text(text = "")
                }
            }
        }
    )
}

/**
 * Commit dialog. CommitDialogContent builds the confirm button from the project, the visibility
 * state, the message, the model and the add-all flag.
 */
@Composable
fun GitCommitDialog(
    isVisible: MutableState<Boolean> = mutableStateOf(true),
    model: GitSheetDialogViewModel = viewModel(),
    project: Project? = null
) {
    val commitMessage = remember {
        mutableStateOf("")
    }

    // Starts unticked each time the dialog enters composition; besides the checkbox, only
    // CommitDialogContent receives it.
    val addAll = remember {
        mutableStateOf(false)
    }

    AlertDialog(
        onDismissRequest = { isVisible.value = false },
        confirmButton = { CommitDialogContent(project, isVisible, commitMessage, model, addAll).Content() },
        dismissButton = {
            Button(onClick = DismissAction(isVisible)) {
                Text(text = "Cancel")
            }
        },
        title = { Text(text = "Commit Message") },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // An empty message or one made only of spaces flags the field and shows the red
                // hint below it.
                TextField(
                    value = commitMessage.value,
                    onValueChange = NameFieldUpdater(commitMessage),
                    modifier = Modifier.fillMaxWidth(),
                    isError = commitMessage.value.isBlank(),
                    maxLines = 5
                )
                if (commitMessage.value.isBlank()) {
                    Text(text = "Commit message cannot be blank", color = Color.Red)
                } else {
                    Text(text = "")
                }
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Ticks reach addAll only through NameFlagUpdater, just as typed text reaches
                    // commitMessage only through NameFieldUpdater.
                    Checkbox(checked = addAll.value, onCheckedChange = NameFlagUpdater(addAll))
                    Text(text = "add all changes")
                }
            }
        }
    )
}

/**
 * Shared by the Checkout and New branch actions; isNewBranch only sets the checkbox's starting
 * value.
 */
@Composable
fun GitCheckoutDialog(
    isVisible: MutableState<Boolean> = mutableStateOf(true),
    model: GitSheetDialogViewModel = viewModel(),
    project: Project? = null,
    isNewBranch: Boolean = false
) {

    val branchName = remember {
        mutableStateOf("")
    }

    // remember has no key, so isNewBranch is read only when the dialog first enters composition. A
    // different argument later does not reset the box, and the user can still untick it.
    val creatingBranch = remember {
        mutableStateOf(isNewBranch)
    }

    // CheckoutDialogContent receives the live creatingBranch state, so the confirm button sees the
    // box as the user left it rather than the isNewBranch argument.
    AlertDialog(
        onDismissRequest = { isVisible.value = false },
        confirmButton = { CheckoutDialogContent(isVisible, project, branchName, model, creatingBranch).Content() },
        dismissButton = {
            Button(onClick = CancelAction(isVisible)) {
                Text(text = "Cancel")
            }
        },
        title = { Text(text = "Checkout") },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                TextField(
                    value = branchName.value,
                    onValueChange = BranchFieldUpdater(branchName),
                    modifier = Modifier.fillMaxWidth(),
                    isError = branchName.value.isBlank(),
                    maxLines = 5
                )
                if (branchName.value.isBlank()) {
                    Text(text = "Branch name cannot be blank", color = Color.Red)
                } else {
                    Text(text = "")
                }
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(checked = creatingBranch.value, onCheckedChange = BooleanFlagUpdater(creatingBranch))
                    Text(text = "create new (-b)")
                }
            }
        }
    )
}

/**
 * Main sheet body. Its remembered states are created inside the Column, so they last while this
 * composable stays in the composition. They are shared with LazyRowTasksBuilder, TabRowContent and
 * the dialog switch at the end.
 */
@Composable
fun GitDialogView(
    model: GitSheetDialogViewModel = viewModel(),
    project: Project? = null,
    token: String? = null,
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White)
        ) {
            // Case-sensitive substring filter for the status, log and remote lists. A blank query
            // shows everything, and the branch tab does not use it.
            val filterQuery = remember {
                mutableStateOf("")
            }

            // selectedTask and showDialog are both handed to LazyRowTasksBuilder; the sub-dialogs
            // receive showDialog and set it to false when dismissed.
            val selectedTask = remember {
                mutableStateOf<GitTask?>(null)
            }

            // Starts on Status; the when further down draws only the content of the tab held here.
            val selectedTab = remember {
                mutableStateOf(GitSheetTab.Status)
            }

            val showDialog = remember {
                mutableStateOf(false)
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onClose() }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = "close")
                }
                Text(
                    text = "Git Options",
                    modifier = Modifier.padding(16.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                )
            }

            // Rebuilt on every recomposition. Of the six actions, COMMIT, ADD_ORIGIN, NEW_BRANCH
            // and CHECKOUT have a branch in the dialog switch at the end, while ADD and PUSH have
            // none there.
            val tasks = listOf(
                GitTask("Add all", GitCommand.ADD),
                GitTask("Commit", GitCommand.COMMIT),
                GitTask("Push", GitCommand.PUSH),
                GitTask("Add remote", GitCommand.ADD_ORIGIN),
                GitTask("New branch", GitCommand.NEW_BRANCH),
                GitTask("Checkout", GitCommand.CHECKOUT)
            )
            // Captured here because the LazyRow content block is not composable, so the builder
            // cannot read LocalContext itself and gets it as a plain value.
            val context = LocalContext.current
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                content = LazyRowTasksBuilder(
                    tasks,
                    project,
                    selectedTask,
                    filterQuery,
                    model,
                    selectedTab,
                    showDialog,
                    token,
                    context
                )
            )

            // selectedTabIndex is the chosen tab's position in values(). TabRowContent receives
            // the same array, so it has to draw the tabs in that order for the indicator to sit
            // under the right one.
            val tabs = GitSheetTab.values()
            ScrollableTabRow(
                selectedTabIndex = tabs.indexOf(selectedTab.value),
                modifier = Modifier.padding(top = 8.dp),
                backgroundColor = Color(0),
                tabs = { TabRowContent(tabs, selectedTab, project, filterQuery, model).Content() }
            )

            // Only the selected tab's LiveData is observed. Switching tabs removes the other
            // observeAsState calls from the composition, and with them their observers.
            when (selectedTab.value) {
                GitSheetTab.Status -> {
                    val statusState = model.statusResult.observeAsState()
                    val branchInfo = model.branchMap.observeAsState()
                    // Branch lines appear only for a Success value; null, Loading and Error draw
                    // nothing here.
                    when (branchInfo.value) {
                        null, is Resource.Error -> {}
                        Resource.Loading -> {}
                        is Resource.Success -> {
                            val info = (branchInfo.value as Resource.Success<Map<String, String>>).data
                            if (info.containsKey("branch")) {
                                Text(
                                    text = "On branch " + info["branch"],
                                    modifier = Modifier.padding(top = 8.dp)
                                )
                            }
                            // The count is shown only when the key is present, its value is
                            // non-blank and it is above zero. For example, "3" gives "your branch
                            // is ahead of 3 commits", while "0" shows nothing.
                            if (info.containsKey("ahead")) {
                                if (!info["ahead"].isNullOrBlank()) {
                                    if ((info["ahead"]?.toInt() ?: 0) > 0) {
                                        Text(
                                            text = "your branch is ahead of " + info["ahead"] + " commits",
                                            modifier = Modifier.padding(top = 4.dp)
                                        )
                                    }
                                }
                            }
                            // Same rule as for ahead, applied to the behind count.
                            if (info.containsKey("behind")) {
                                if (!info["behind"].isNullOrBlank()) {
                                    if ((info["behind"]?.toInt() ?: 0) > 0) {
                                        Text(
                                            text = "your branch is behind of " + info["behind"] + " commits",
                                            modifier = Modifier.padding(top = 4.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Both null, before the first status arrives, and Error draw nothing; Loading
                    // shows the spinner.
                    when (statusState.value) {
                        is Resource.Error -> {}
                        Resource.Loading -> LottieLoading()
                        is Resource.Success -> {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                            ) {
                                val statusData = (statusState.value as Resource.Success<Status>).data
                                // Sections follow a fixed order: Removed, Uncommitted changes,
                                // Modified, Untracked, then the clean message. A header is added
                                // only when its filtered list is non-empty, so a filter that
                                // matches nothing hides the whole section.
                                LazyColumn {
                                    statusData.removed.let {
                                        if (filterQuery.value.isNotBlank()) {
                                            it.filter { file -> file.contains(filterQuery.value) }
                                        } else it
                                    }.let {
                                        if (it.isNotEmpty()) {
                                            item { Text(text = "Removed") }
                                            val files = it.toList()
                                            // With a null key, rows are keyed by position, and the
                                            // third argument fills the contentType slot; each row
                                            // comes from LazyFileTextColorHAlt given the list and
                                            // index.
                                            items(
                                                files.size,
                                                null,
                                                ItemSpanMapper(NullSpanFunction, files)
                                            ) { index -> LazyFileTextColorHAlt(files).invoke(this, index) }
                                        }
                                    }
                                    // JGit's uncommitted set is the union of added, changed,
                                    // removed, missing, modified and conflicting paths, so a file
                                    // listed under Removed or Modified shows here as well.
                                    statusData.uncommittedChanges.let {
                                        if (filterQuery.value.isNotBlank()) {
                                            it.filter { file -> file.contains(filterQuery.value) }
                                        } else it
                                    }.let {
                                        if (it.isNotEmpty()) {
                                            item { Text(text = "Uncommitted changes") }
                                            // Sorted so the order does not follow set iteration;
                                            // the Removed and Untracked lists are left unsorted.
                                            val files = it.toList().sorted()
                                            items(
                                                files.size,
                                                null,
                                                ItemIndexMapper(NullIndexFunction, files)
                                            ) { index -> LazyFileTextColorE(files).invoke(this, index) }
                                        }
                                    }
                                    statusData.modified.let {
                                        if (filterQuery.value.isNotBlank()) {
                                            it.filter { file -> file.contains(filterQuery.value) }
                                        } else it
                                    }.let {
                                        if (it.isNotEmpty()) {
                                            item { Text(text = "Modified") }
                                            val files = it.toList().sorted()
                                            items(
                                                files.size,
                                                null,
                                                ItemKeyMapper(NullKeyFunction, files)
                                            ) { index -> LazyFileTextColorB(files).invoke(this, index) }
                                        }
                                    }
                                    // toMutableList makes a new list, so adding untrackedFolders
                                    // does not touch the Status object; a null untracked set makes
                                    // the whole chain null and skips the section.
                                    statusData.untracked?.toMutableList()
                                        ?.apply { addAll(statusData.untrackedFolders) }
                                        .let {
                                            if (filterQuery.value.isNotBlank()) {
                                                it?.filter { file -> file.contains(filterQuery.value) }
                                            } else it
                                        }.let {
                                            if (!it.isNullOrEmpty()) {
                                                item { Text(text = "Untracked") }
                                                val files = it.toList()
                                                items(
                                                    files.size,
                                                    null,
                                                    ItemContentTypeMapper(NullContentTypeFunction, files)
                                                ) { index -> LazyFileTextColorH(files).invoke(this, index) }
                                            }
                                        }
                                    // Added after the other sections, inside the same LazyColumn.
                                    if (statusData.isClean) {
                                        item { Text(text = "Nothing to commit, working tree clean") }
                                    }
                                }
                            }
                        }
                        null -> {}
                        else -> {}
                    }
                }
                GitSheetTab.Log -> {
                    val logState = model.commitLogs.observeAsState()
                    when (logState.value) {
                        is Resource.Error -> {}
                        Resource.Loading -> LottieLoading()
                        is Resource.Success -> {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                            ) {
                                // The log is read as a mutable list of RevCommit. An empty list
                                // shows "No commits", while a filter that matches nothing still
                                // shows the Commits header with no rows.
                                val commits = (logState.value as Resource.Success<MutableList<RevCommit>>).data
                                LazyColumn {
                                    if (commits.isNotEmpty()) {
                                        item { Text(text = "Commits") }
                                        // Keeps a commit when either its id string or its short
                                        // message contains the query; for example, "fix" keeps a
                                        // commit whose short message is "fix crash".
                                        val shown = if (filterQuery.value.isNotBlank()) {
                                            commits.filter {
                                                it.name.contains(filterQuery.value) ||
                                                    it.shortMessage.contains(filterQuery.value)
                                            }
                                        } else commits
                                        val list = shown.toList()
                                        items(
                                            list.size,
                                            null,
                                            ItemKeyMapperAlt(NullKeyFunctionAlt, list)
                                        ) { index -> CommitItemContent(list).invoke(this, index) }
                                    } else {
                                        item { Text(text = "No commits") }
                                    }
                                }
                            }
                        }
                        null -> {}
                        else -> {}
                    }
                }
                GitSheetTab.Branch -> {
                    val branchState = model.remoteRefs.observeAsState()
                    when (branchState.value) {
                        is Resource.Error -> {}
                        Resource.Loading -> LottieLoading()
                        is Resource.Success -> {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                            ) {
                                // Not filtered by the query. Names containing refs/heads go under
                                // Branches and names containing remotes/, such as
                                // refs/remotes/origin/main, go under Remote branches; any other
                                // ref is listed in neither.
                                val refs = (branchState.value as Resource.Success<List<Ref>>).data
                                LazyColumn {
                                    if (refs.isNotEmpty()) {
                                        // This header depends only on refs being non-empty, not on
                                        // any local branch matching.
                                        item { Text(text = "Branches") }
                                        val localBranches = refs.toList().filter { it.name.contains("refs/heads") }
                                        items(
                                            localBranches.size,
                                            null,
                                            ItemContentAdapter(ListKeyNull, localBranches)
                                        ) { index -> RefNameItem(localBranches).invoke(this, index) }
                                        val remoteBranches = refs.filter { it.name.contains("remotes/") }
                                        if (remoteBranches.isNotEmpty()) {
                                            item { Text(text = "Remote branches") }
                                            items(
                                                remoteBranches.size,
                                                null,
                                                RemoteItemContentAdapter(RemoteListKeyNull, remoteBranches)
                                            ) { index -> RemoteRefItem(remoteBranches).invoke(this, index) }
                                        }
                                    } else {
                                        item { Text(text = "No branches") }
                                    }
                                }
                            }
                        }
                        null -> {}
                        else -> {}
                    }
                }
                GitSheetTab.Remote -> {
                    // This tab reads operationState and treats a Success value as a list of
                    // strings.
                    val remoteState = model.operationState.observeAsState()
                    when (remoteState.value) {
                        is Resource.Error -> {}
                        Resource.Loading -> LottieLoading()
                        is Resource.Success -> {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                            ) {
                                val remotes = (remoteState.value as Resource.Success<List<String>>).data
                                LazyColumn {
                                    if (remotes.isNotEmpty()) {
                                        item { Text(text = "Remotes") }
                                        // Same blank-or-substring filter as the other lists,
                                        // applied to each string.
                                        val shown = if (filterQuery.value.isNotBlank()) {
                                            remotes.filter { it.contains(filterQuery.value) }
                                        } else remotes
                                        val list = shown.toList()
                                        items(
                                            list.size,
                                            null,
                                            TagItemContentAdapter(TagKeyNull, list)
                                        ) { index -> StringItem(list).invoke(this, index) }
                                    } else {
                                        item { Text(text = "No remotes") }
                                    }
                                }
                            }
                        }
                        null -> {}
                        else -> {}
                    }
                }
                else -> {}
            }

            // Drawn after the tab content. When showDialog is true, the chosen task's command
            // picks the dialog; a null task, or a command with no branch here, shows nothing.
            if (showDialog.value) {
                when (selectedTask.value?.gitCommand) {
                    // No model is passed, so each dialog falls back to its default viewModel()
                    // lookup; only showDialog and the project come from this sheet.
                    GitCommand.COMMIT -> GitCommitDialog(showDialog, project = project)
                    GitCommand.ADD_ORIGIN -> GitAddOriginDialog(showDialog, project = project)
                    GitCommand.CHECKOUT -> GitCheckoutDialog(showDialog, project = project)
                    // Same dialog as Checkout, but with the create-new box starting ticked.
                    GitCommand.NEW_BRANCH -> GitCheckoutDialog(showDialog, project = project, isNewBranch = true)
                    else -> {}
                }
            }
        }
    }
}

// The reads and writes of the sheet's remembered states that its handlers share.

internal fun setSelectedTask(state: MutableState<GitTask?>, task: GitTask?) {
    // Writing a remembered state recomposes every composable that read it. Selecting ADD or PUSH
    // still stores the task, though the dialog switch has no branch for them.
    state.value = task
}

internal fun getFilterQuery(state: MutableState<String>): String = state.value

/**
 * A blank value, such as "" or "  ", turns filtering off in every filtered list.
 */
internal fun setFilterQuery(state: MutableState<String>, query: String) {
    state.value = query
}

/**
 * Changing the tab swaps what the when in GitDialogView draws and moves the tab indicator.
 */
internal fun setSelectedTab(state: MutableState<GitSheetTab>, tab: GitSheetTab) {
    state.value = tab
}

internal fun getRemoteName(state: MutableState<String>): String = state.value

/**
 * Backs the remote name field; a blank name keeps its error hint showing.
 */
internal fun setRemoteName(state: MutableState<String>, name: String) {
    state.value = name
}

internal fun getUrl(state: MutableState<String>): String = state.value

/**
 * The URL field's error state is recomputed by ProjectFiles.isValidUrl on each new value.
 */
internal fun setUrl(state: MutableState<String>, url: String) {
    state.value = url
}

internal fun getBranchName(state: MutableState<String>): String = state.value

/**
 * A blank branch name keeps the checkout field flagged.
 */
internal fun setBranchName(state: MutableState<String>, name: String) {
    state.value = name
}

internal fun getCreatingBranch(state: MutableState<Boolean>): Boolean = state.value

/**
 * Overrides the starting value taken from isNewBranch while the checkout dialog stays open.
 */
internal fun setCreatingBranch(state: MutableState<Boolean>, creating: Boolean) {
    state.value = creating
}

internal fun getCommitMessage(state: MutableState<String>): String = state.value

/**
 * A message made only of spaces still counts as blank.
 */
internal fun setCommitMessage(state: MutableState<String>, message: String) {
    state.value = message
}

internal fun getAddAllChanges(state: MutableState<Boolean>): Boolean = state.value

/**
 * Holds the value shown by the add all changes checkbox, which CommitDialogContent also receives.
 */
internal fun setAddAllChanges(state: MutableState<Boolean>, addAll: Boolean) {
    state.value = addAll
}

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
import androidx.navigation.fragment.navGraphViewModels
import com.elrara.playground.NavActionIds
import com.elrara.playground.ui.editor.EditorScopedViewModel
import app.project2.ProjectFiles
import kotlinx.coroutines.launch
import prefs.GithubPrefManager

class GitSheetDialog : BaseDialogFragment() {

    private val editorViewModel by navGraphViewModels<EditorScopedViewModel>(NavActionIds.editorGraph)
    private val gitViewModel by viewModels<GitSheetDialogViewModel>()
    private lateinit var prefManager: GithubPrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a context, so it is created here rather than at construction, before the view is
        // built.
        prefManager = GithubPrefManager(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                val project = editorViewModel.currentProject.value

                // A missing project or one without a repository goes down the init path; otherwise
                // status is loaded.
                if (project == null || !ProjectFiles.isGitRepo(project)) {
                    // The constant key makes the effect run once per composition entry, not on
                    // every recomposition.
                    LaunchedEffect(true) {
                        // The project is read again inside the effect, so a null project here
                        // skips the call rather than failing.
                        editorViewModel.currentProject.value?.let {
                            gitViewModel.initGit(it)
                        }
                    }
                } else {
                    LaunchedEffect(true) {
                        editorViewModel.currentProject.value?.let {
                            gitViewModel.gitStatus(it)
                        }

                    }
                }

                MaterialTheme {
                    GitDialogView(
                        viewModel = gitViewModel,
                        project = editorViewModel.currentProject.value,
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
        gitViewModel.toastMessage.observe(viewLifecycleOwner, FunctionObserver {
            // Clearing the toast first stops a redelivered value, such as after re-observing on
            // recreation, from showing the same message twice.
            if (it != null) lifecycleScope.launch {
                gitViewModel.setToast(null)
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        })
    }
}

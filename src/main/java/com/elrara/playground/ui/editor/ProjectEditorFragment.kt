/*
 * Hosts the project code editor: a drawer showing the project's folder tree, a ViewPager2 of open
 * files with closable tabs, a row of symbol keys, and a toolbar menu for running the project and
 * for git actions. On view creation it loads the project through editorViewModel and mirrors it
 * into the nav-graph-scoped sharedViewModel. It then either restores the files that were open
 * before or, on first load, opens the project's entry file. Files reach the pager through
 * openFile, and page changes flow back as sharedViewModel's selected file. runProject picks a
 * launch path per project type: TermuxActivity for Python, a web run screen, or a compiler request
 * for Java, C and C++.
 */
package com.elrara.playground.ui.editor

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.NavigationUI
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.aldario.galvotro.termux.app.TermuxActivity
import com.aldario.galvotro.R
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.ccpp.CompilerRequest
import app.project.CProject
import app.project.CppProject
import app.project.JavaProject
import app.project.Project
import app.project.ProjectType
import app.project.PythonProject
import app.project.HtmlProject as WebProject
import app.binding.MainDrawerBinding
import com.elrara.playground.ui.editor.adapter.EditorPage
import com.elrara.playground.ui.editor.adapter.EditorPagerAdapter
import com.elrara.playground.ui.editor.adapter.SymbolListAdapter
import com.elrara.playground.ui.editor.fragment.CodeEditorFragment
import com.elrara.playground.ui.editor.fragment.FileViewerFragment
import com.elrara.playground.ui.editor.pythonpackage.PythonPackageActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.GithubPrefManager
import termux.TermuxConstants
import timber.log.Timber
import app.project2.ConnectivityUtils
import app.project2.ProjectFiles
import app.project2.SnackbarHelper

/**
 * Builds the navigation actions used by runProject and the gitSync menu item; it is created once
 * at file level and shared by every instance of the fragment.
 */
private val ProjectEditorFragmentDirections = EditorNavDirections.Companion(null)

/**
 * Editor screen fragment; binding and adapter are only set from onCreateView and onViewCreated
 * onward, so the menu handlers, onResume, the back callback and symbol taps rely on the view
 * having been created first.
 */
@AndroidEntryPoint
class ProjectEditorFragment : ProjectEditorFragmentBase() {

    // Set in onCreateView; the drawer, toolbar, pager, tab strip, bottom sheet and symbol list are
    // all reached through it.
    internal lateinit var binding: MainDrawerBinding
    // Holds the list of open pages (pagers); tab positions, pager positions and indexes into
    // pagers are the same numbers, so every add or remove must be followed by a notify call.
    internal lateinit var adapter: EditorPagerAdapter
    // Fragment-scoped model that loads the project by id and publishes the result as projectState.
    private val editorViewModel: ProjectEditorViewModel by viewModels()
    // Scoped to the editor_graph navigation graph, so the loaded project, open files and selected
    // file outlive this fragment's view while the user is on other destinations of that graph,
    // such as the git or run screens.
    internal val sharedViewModel: EditorScopedViewModel by navGraphViewModels(
        R.id.editor_graph
    )
    // Time of the last back press that showed the exit hint; 0 makes the first press always show
    // the hint.
    private var lastBackPressTime: Long = 0
    // Created in onCreateView from binding.bottomSheet and left hidden there.
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private lateinit var prefManager: GithubPrefManager
    private var symbolKeyAdapter: SymbolListAdapter? = null
    // Read from the sandbox argument; when true, the second back press finishes the whole activity
    // instead of popping the back stack.
    private var isSandbox = false
    // True until a project is shown once or open files are restored; it gates the
    // reset-tabs-and-open-entry-file step in showProjectTree.
    private var isFirstLoad: Boolean = true

    // Lazy because requireContext is only valid once the fragment is attached; checkDynamicModule
    // reads installedModules from it.
    private val githubService: SplitInstallManager by lazy { SplitInstallManagerFactory.create(requireContext()) }

    // Labels for the symbol key row; the two-character escapes for tab and newline are mapped to
    // real text in setupSymbolKeyboard, and every other label is inserted as-is.
    private val symbolKeys = listOf(
        "\\t",
        "\\n",
        "{",
        "}",
        "<",
        ">",
        ",",
        ";",
        "'",
        "\"",
        "(",
        ")",
        "/",
        "\\",
        "%",
        "[",
        "]",
        "|",
        "#",
        "=",
        "$",
        ":",
        "&",
        "?",
        "!",
        "@",
        "^",
        "+",
        "*",
        "-",
        "_",
        "`"
    )


    // Opens and selects the project's entry file: mainFile for Python, C and C++, indexFile for
    // web. Python opens nothing when mainFile is null; Java and other types open nothing at all.
    private fun openInitialFile(project: Project) {
        when (project.projectType) {

            ProjectType.PYTHON -> {
                val pyProject = project.getAs() as PythonProject
                if (pyProject.mainFile != null) {
                    openFile(pyProject.mainFile, 0, null)
                    sharedViewModel.selectFile(pyProject.mainFile)
                }
            }
            ProjectType.WEB -> {
                val webProject = project.getAs() as WebProject
                openFile(webProject.indexFile, 0, null)
                sharedViewModel.selectFile(webProject.indexFile)
            }

            ProjectType.C -> {
                val cProject = project.getAs() as CProject
                openFile(cProject.mainFile, 0, null)
                sharedViewModel.selectFile(cProject.mainFile)
            }
            ProjectType.CPP -> {
                val cppProject = project.getAs() as CppProject
                openFile(cppProject.mainFile, 0, null)
                sharedViewModel.selectFile(cppProject.mainFile)
            }
            else -> {
            }
        }
    }

    // Registers the back handling and the menu; the callback is tied to this fragment's lifecycle,
    // so it stops intercepting back once the fragment is destroyed.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An open drawer is closed first. Otherwise back must be pressed twice within 2000 ms. For
        // example, a press at 10000 ms shows the hint and records 10000; a press at 11500 ms
        // (difference 1500) leaves; a press at 12500 ms (difference 2500) only shows the hint
        // again.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.close()
            } else {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(requireContext(), "Press back again to leave", Toast.LENGTH_SHORT).show()
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    if (isSandbox) {
                        requireActivity().finish()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }
        // Source of the stored GitHub token; the menu preparation and the git items all read it
        // through this field.
        prefManager = GithubPrefManager(requireContext())

        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.editor_menu, menu)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container here; the fragment framework adds the returned root.
        binding = MainDrawerBinding.inflate(
            inflater,
            container, false
        )

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        val metrics = resources.displayMetrics
        // Peek height is half the screen minus 10 px; on a 1920 px tall screen that is 1920 / 2 -
        // 10 = 950 px.
        bottomSheetBehavior?.peekHeight = metrics.heightPixels / 2 - 10
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        return binding.root
    }

    // binding is lateinit and onDestroy can run without onCreateView having set it, so the
    // isInitialized check avoids an UninitializedPropertyAccessException.
    override fun onDestroy() {
        if (::binding.isInitialized) {
            binding.viewPager.adapter = null
        }
        super.onDestroy()
    }

    // Every handled item returns true; only unknown ids fall through to the default handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.runProject -> {
                // When the terminal module is missing, checkDynamicModule starts its install
                // screen and nothing else happens; the user must choose run again after
                // installing.
                if (checkDynamicModule()) {
                    val project = sharedViewModel.projectState.value

                    val intent = Intent(
                        requireContext(), TermuxActivity::class.java
                    ).apply {
                        // Starts the terminal in the project folder; a null project gives a null
                        // working directory extra.
                        putExtra("com.aldario.galvotro.execute.cwd", project?.path)
                    }

                    startActivity(intent)
                }
                return true
            }

            R.id.pythonPackage -> {
                startActivity(Intent(requireContext(), PythonPackageActivity::class.java))
                return true
            }

            R.id.gitCommit -> {
                // Git items are refused below API 26 (Android 8.0) with a toast and still report
                // the item as handled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Toast.makeText(
                        requireContext(),
                        "Sorry. GIT feature will not work. minimum required Android 8.0 Oreo",
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }

                // The pager adapter is detached before navigating and put back right after if it
                // is still null; onResume also puts it back when returning to this screen.
                binding.viewPager.adapter = null
                findNavController().navigate(R.id.gitCommitFragment)
                if (binding.viewPager.adapter == null) {
                    binding.viewPager.adapter = adapter
                }
                return true
            }

            R.id.gitConnect -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Toast.makeText(
                        requireContext(),
                        "Sorry. GIT feature will not work. minimum required Android 8.0 Oreo",
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
                // Connect or disconnect depends on whether a token is stored; see
                // toggleGithubConnection.
                toggleGithubConnection()
                return true
            }

            R.id.gitPush -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Toast.makeText(
                        requireContext(),
                        "Sorry. GIT feature will not work. minimum required Android 8.0 Oreo",
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }

                // Check internet connection
                if (!ConnectivityUtils.isConnected(requireContext())) {
                    Toast.makeText(
                        requireContext(),
                        "No internet. Please check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
                // Check token
                val token = prefManager.getToken()

                // Both null and empty tokens count as not connected, matching the title logic in
                // onPrepareOptionsMenu.
                if (token.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please connect github first",
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }

                binding.viewPager.adapter = null
                findNavController().navigate(R.id.gitPushFragment)
                if (binding.viewPager.adapter == null) {
                    binding.viewPager.adapter = adapter
                }
                return true
            }

            R.id.gitSync -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Toast.makeText(
                        requireContext(),
                        "Sorry. GIT feature will not work. minimum required Android 8.0 Oreo",
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }

                // Check internet connection
                if (!ConnectivityUtils.isConnected(requireContext())) {
                    Toast.makeText(
                        requireContext(),
                        "No internet. Please check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
                // Check token
                val token = prefManager.getToken()

                if (token.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please connect github first",
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }

                binding.viewPager.adapter = null
                // Unlike commit and push, sync opens a bottom sheet through a generated action
                // with the flag set to true.
                findNavController().navigate(ProjectEditorFragmentDirections.actionToGitBottomSheet(true))
                if (binding.viewPager.adapter == null) {
                    binding.viewPager.adapter = adapter
                }
                return true
            }

            // The git menu and help items navigate with no version, network or token checks.
            R.id.gitMenu -> {
                findNavController().navigate(R.id.gitMenuFragment)
                return true
            }

            R.id.editorHelpFragment -> {
                findNavController().navigate(R.id.editorHelpFragment)
                return true
            }

            // The toolbar's home button opens the drawer, the same as its navigation click
            // listener.
            android.R.id.home -> {
                binding.drawerLayout.open()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    // Runs each time the menu is shown, so titles and visibility follow the current token and
    // project type.
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val gitConnect = menu.findItem(R.id.gitConnect)
        val token = prefManager.getToken()
        // The connect item's title reflects the stored token: connect when null or empty,
        // disconnect otherwise.
        if (token.isNullOrEmpty()) {
            gitConnect.title = getString(R.string.connect_github)
        } else {
            gitConnect.title = getString(R.string.disconnect_github)
        }

        val gitPush = menu.findItem(R.id.gitPush)
        // Push is hidden without a token, but the WEB branch below makes it visible again for web
        // projects.
        gitPush.isVisible = !prefManager.getToken().isNullOrEmpty()

        val project = sharedViewModel.projectState.value
        when (project?.projectType) {
            ProjectType.WEB -> {
                val gitPushItem = menu.findItem(R.id.gitPush)
                gitPushItem.isVisible = true

            }

            ProjectType.PYTHON -> {
                menu.findItem(R.id.pythonPackage)
            }
            else -> {

            }
        }
    }

    // Puts back a pager adapter that a git navigation may have detached; this needs the view,
    // since binding and adapter are set in onCreateView and onViewCreated.
    override fun onResume() {
        super.onResume()
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = adapter
        }
    }

    // Does nothing until the shared project is loaded; each project type has its own launch path,
    // and the UNKNOWN and ALL types only reattach the pager adapter.
    internal fun runProject() {
        val project = sharedViewModel.projectState.value ?: return
        when (project.projectType) {

            ProjectType.PYTHON -> {
                // Checks, in order: terminal module installed, python binary present, Django
                // framework, then a runnable Python file.
                if (!checkDynamicModule()) return

                // Check if Python is installed
                val pythonFile = File(TermuxConstants.BIN_DIR, "python")
                // Looks for the interpreter in the terminal's bin directory; when it is absent,
                // the snackbar tells the user how to install it and nothing is launched.
                if (!pythonFile.exists()) {
                    SnackbarHelper.showError(
                        requireActivity(),
                        binding.root,
                        "Python not found. To install Python, go to terminal and run this command \"pkg install python\""
                    )
                    return
                }

                val pyProject = project.getAs() as PythonProject
                // if the opened file is python file then run that file.
                val opened = sharedViewModel.selectedFile.value ?: pyProject.mainFile
                // Project info is read only when projectRoot is set; a missing root or missing
                // info leaves framework null, so the plain-file path is taken.
                val projectInfo = pyProject.projectRoot?.let { ProjectFiles.readProjectInfo(it) }
                val framework = projectInfo?.framework?.uppercase()

                // Compared after uppercasing, so "django", "Django" and "DJANGO" all match. A
                // Django project always returns here, whether manage.py exists or not, so a
                // selected .py file is never run on its own.
                if (framework == "DJANGO") {
                    if (File(pyProject.projectRoot, "manage.py").exists()) {
                        // Runs "manage.py runserver" from the project path through TermuxActivity;
                        // isRun and PROJECT_TYPE are passed as extras.
                        val intent = Intent(requireContext(), TermuxActivity::class.java).apply {
                            putExtra("PROJECT_TYPE", "python")
                            putExtra(
                                "com.aldario.galvotro.execute.arguments",
                                arrayOf("manage.py", "runserver")
                            )
                            putExtra("com.aldario.galvotro.execute.cwd", pyProject.path)
                            putExtra("isRun", true)
                        }
                        startActivity(intent)
                    } else {
                        if (binding.viewPager.adapter == null) {
                            binding.viewPager.adapter = adapter
                        }

                        Toast.makeText(requireContext(), "manage.py not found", Toast.LENGTH_SHORT)
                            .show()
                    }
                    return
                }

                // The selected file wins over mainFile; when the result is null or is not a Python
                // file (for example, an open .html file), nothing runs and a toast is shown.
                if (opened == null || !ProjectFiles.isPythonFile(opened)) {
                    if (binding.viewPager.adapter == null) {
                        binding.viewPager.adapter = adapter
                    }

                    Toast.makeText(requireContext(), "Python file not found", Toast.LENGTH_SHORT)
                        .show()
                    return
                }

                // Passes the chosen file's absolute path as the only argument, with the project
                // path as working directory.
                lifecycleScope.launch {
                    val intent = Intent(requireContext(), TermuxActivity::class.java).apply {
                        putExtra("PROJECT_TYPE", "python")
                        putExtra(
                            "com.aldario.galvotro.execute.arguments",
                            arrayOf(opened.absolutePath)
                        )
                        putExtra("com.aldario.galvotro.execute.cwd", pyProject.path)
                        putExtra("isRun", true)
                    }
                    startActivity(intent)
                }
            }

            // Navigates to the web run screen with the project path, the file to load and whether
            // a script was selected.
            ProjectType.WEB -> {
                val webProject = project.getAs() as WebProject

                var isJs = false
                // Choice of page: a selected .html or .htm file is loaded itself; a selected .js
                // file loads indexFile with isJs set to true; any other file, or no selection,
                // loads indexFile with isJs false.
                val fileToRun = sharedViewModel.selectedFile.value?.let { opened ->
                    when (opened.extension) {
                        "html", "htm" -> opened

                        "js" -> {
                            isJs = true
                            webProject.indexFile
                        }

                        else -> webProject.indexFile
                    }
                } ?: webProject.indexFile

                val fileAbsPath = fileToRun.absolutePath
                // webProject.path is forced non-null here, so a web project without a path throws.
                val action =
                    ProjectEditorFragmentDirections.actionToRunWebFragment(
                        webProject.path!!,
                        fileAbsPath,
                        isJs
                    )
                findNavController().navigate(action)

            }

            // Java, C and C++ follow one pattern: collect every file's contents; if the code shows
            // no input calls (usesScanner, usesScanf, usesCin), submit at once with empty stdin
            // and open the run screen with the language key "java", "c" or "cpp".
            ProjectType.JAVA -> {
                val prj = project.getAs() as JavaProject
                val files = prj.allFileContents

                if (!prj.usesScanner()) {
                    val request = CompilerRequest(
                        stdin = "",
                        files = files,
                        command = ""
                    )

                    sharedViewModel.submitRequest(request)

                    val action =
                        ProjectEditorFragmentDirections.actionToRunCCppFragment(
                            "java"
                        )
                    findNavController().navigate(action)
                    return
                }
                // When input is needed, the dialog asks for all values on one line separated by
                // spaces, for example "3 5". That text becomes stdin as typed.
                MaterialDialog(requireContext()).show {
                    title(text = "Inputs")
                    message(text = "Please provide all input separate by space")
                    // The request is submitted and the run screen opened only from the input
                    // callback; dismissing the dialog submits nothing.
                    input(hint = "input1 input2") { _, text ->
                        val inputRequest = CompilerRequest(
                            stdin = text.toString(),
                            files = files,
                            command = ""
                        )
                        sharedViewModel.submitRequest(inputRequest)

                        findNavController().navigate(
                            ProjectEditorFragmentDirections.actionToRunCCppFragment("java")
                        )
                    }
                    positiveButton(text = "Ok")
                }

            }

            // Same flow as Java, with usesScanf deciding whether input is asked for and "c" as the
            // language key.
            ProjectType.C -> {
                val prj = project.getAs() as CProject
                val files = prj.allFileContents

                if (!prj.usesScanf()) {
                    val request = CompilerRequest(
                        stdin = "",
                        files = files,
                        command = ""
                    )

                    sharedViewModel.submitRequest(request)

                    val action =
                        ProjectEditorFragmentDirections.actionToRunCCppFragment(
                            "c"
                        )
                    findNavController().navigate(action)
                    return
                }
                MaterialDialog(requireContext()).show {
                    title(text = "Inputs")
                    message(text = "Please provide all input separate by space")
                    input(hint = "input1 input2") { _, text ->
                        val inputRequest = CompilerRequest(
                            stdin = text.toString(),
                            files = files,
                            command = ""
                        )
                        sharedViewModel.submitRequest(inputRequest)

                        findNavController().navigate(
                            ProjectEditorFragmentDirections.actionToRunCCppFragment("c")
                        )
                    }
                    positiveButton(text = "Ok")
                }
            }

            // Same flow as Java, with usesCin deciding whether input is asked for and "cpp" as the
            // language key.
            ProjectType.CPP -> {
                val prj = project.getAs() as CppProject
                val files = prj.allFileContents

                if (!prj.usesCin()) {
                    val request = CompilerRequest(
                        stdin = "",
                        files = files,
                        command = ""
                    )

                    sharedViewModel.submitRequest(request)

                    val action =
                        ProjectEditorFragmentDirections.actionToRunCCppFragment(
                            "cpp"
                        )
                    findNavController().navigate(action)
                    return
                }

                MaterialDialog(requireContext()).show {
                    title(text = "Inputs")
                    message(text = "Please provide all input separate by space")
                    input(hint = "input1 input2") { _, text ->
                        val inputRequest = CompilerRequest(
                            stdin = text.toString(),
                            files = files,
                            command = ""
                        )
                        sharedViewModel.submitRequest(inputRequest)

                        findNavController().navigate(
                            ProjectEditorFragmentDirections.actionToRunCCppFragment("cpp")
                        )
                    }
                    positiveButton(text = "Ok")
                }

            }

            // No runner exists for these types; only the pager adapter is restored.
            ProjectType.UNKNOWN, ProjectType.ALL -> {
                if (binding.viewPager.adapter == null) {
                    binding.viewPager.adapter = adapter
                }
            }
        }
    }

    // Linear search by path over the open pages; a file that isn't open only logs "tab not found"
    // and leaves the current page unchanged.
    private fun selectTab(file: File, smoothScroll: Boolean = true) {
        for (i in adapter.pagers.indices) {
            val page = adapter.pagers[i]
            if (page.file.path == file.path) {
                binding.viewPager.setCurrentItem(i, smoothScroll)
                Timber.e("tab selected => ${page.file.name}")
                return
            }
        }

        Timber.e("tab not found")
    }

    // Replaces the drawer content with a new folder tree each time the project result is
    // delivered; only the first call, and only when no open files were restored, also resets the
    // tabs, opens the entry file and opens the drawer.
    private fun showProjectTree(project: Project) {

        val folderTreeFragment = FolderStructureFragment.newInstance(project)
        // Clears any views left in navView before the fragment transaction puts the tree fragment
        // there.
        binding.navView.removeAllViews()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.navView, folderTreeFragment, "FolderStructure")
            .commit()

        if (isFirstLoad) {
            isFirstLoad = false
            resetTabs()
            openInitialFile(project)

            binding.drawerLayout.open()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.e("onViewCreated")

        // The argument id is only a fallback; an id already held in sharedViewModel from earlier
        // in this graph takes precedence.
        val projectId: String? = arguments?.getString("projectId")
        isSandbox = arguments?.getBoolean("sandbox", false) ?: false

        val navController: NavController = findNavController()

        // With neither id there is nothing to show, so the screen closes itself before any view
        // setup.
        if ((projectId == null) && sharedViewModel.selectedProjectId == null) {
            navController.popBackStack()
            return
        }

        // Loading happens only when sharedViewModel has no project yet. The forced non-null on
        // projectId in the else branch holds because reaching it means selectedProjectId is null,
        // and the earlier return ensures projectId is then non-null.
        if ((sharedViewModel.projectState.value == null) &&
            (sharedViewModel.selectedProjectId != null)
        ) {
            editorViewModel.loadProject(sharedViewModel.selectedProjectId!!)

        } else if (sharedViewModel.projectState.value == null) {
            editorViewModel.loadProject(projectId!!)
        }

        binding.toolbar.apply {
            setNavigationOnClickListener {
                binding.drawerLayout.open()
            }
        }
        val activity = requireActivity() as AppCompatActivity
        activity.apply {
            setSupportActionBar(binding.toolbar)
        }

        // Links the drawer's NavigationView with the nav controller.
        NavigationUI.setupWithNavController(binding.navView, navController)


        // Each successful load refreshes the drawer tree, publishes the project to sharedViewModel
        // (which other methods read) and sets the toolbar title; loading and error results are
        // ignored.
        editorViewModel.projectState
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> {

                        val project = result.data
                        // show project tree in drawer
                        showProjectTree(project)

                        sharedViewModel.setProject(project)
                        binding.toolbar.title = project.title

                    }

                    else -> Unit
                }
            }

        // A non-null currentFile is a request to open a file, for example from the folder tree; it
        // is consumed once, then selected and the drawer closed.
        sharedViewModel.currentFile.observe(viewLifecycleOwner) {
            if (it != null) {
                openFile(it, 0, null)
                binding.drawerLayout.close()
                sharedViewModel.setCurrentFile(null) // prevent again
                sharedViewModel.selectFile(it)
            }

        }

        // Pages are fragments owned by childFragmentManager and tied to the view lifecycle, so
        // they go away with this view rather than the fragment.
        adapter = EditorPagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle
        )
        binding.viewPager.adapter = adapter

        // Disable swipe between the open files
        binding.viewPager.isUserInputEnabled = false
        // The tab configurator builds each tab's custom view once. The close button removes the
        // page at the position captured when the tab was built, hides the tab strip when no page
        // remains, refreshes the adapter and tells sharedViewModel to drop the file from the open
        // list.
        TabLayoutMediator(
            binding.tabLayoutFiles,
            binding.viewPager
        ) { tab, position ->
            if (tab.customView == null) {
                val page = adapter.pagers[position]
                tab.text = page.file.name

                val customView = layoutInflater.inflate(R.layout.tab_custom, null, false)
                tab.customView = customView

                val tabTitle = tab.customView?.findViewById<TextView>(R.id.tabTitle)
                val tabClose = tab.customView?.findViewById<ImageButton>(R.id.tabClose)

                tabTitle?.text = tab.text

                tabClose?.setOnClickListener {
                    Timber.e("close clicked")
                    // The page is copied before it is removed from pagers so its file is still
                    // available for the selectFile call after the removal.
                    val closedPage = adapter.pagers[position].let { it.copy(it.file, it.fragment) }
                    adapter.pagers.removeAt(position)

                    binding.tabLayoutFiles.visibility =
                        if (adapter.pagers.isEmpty()) View.GONE else View.VISIBLE

                    adapter.notifyDataSetChanged()

                    sharedViewModel.selectFile(closedPage.file, removePreviousOpenFile = true)
                }

            }
        }.attach()

        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1


        // Hidden until openFile adds a page; restored files below make it visible again.
        binding.tabLayoutFiles.visibility = View.GONE

        // open files from previous open

        val openFiles = sharedViewModel.openFiles.value

        // Reopens the files sharedViewModel still lists, without switching tabs for each one.
        // Duplicate paths are opened once, and openFile skips files that are gone, unreadable or
        // read-only.
        if (openFiles != null) {
            val currentTab = sharedViewModel.selectedFile.value

            // Filter out duplicate files by path before opening
            val uniqueFiles = openFiles.distinctBy { it.path }

            for (file in uniqueFiles) {
                openFile(file, 0, null, false)
            }
            // Once restored pages exist, showProjectTree will not reset the tabs or open the entry
            // file over them.
            if (adapter.pagers.isNotEmpty()) isFirstLoad = false

            Timber.e("selectedTab => ${currentTab?.name}")

            // Selects the previously selected file without animation, after a 100 ms pause; a
            // selection that is no longer open only logs.
            if (currentTab != null) {
                // Delay slightly before selecting the tab
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(100)
                    selectTab(
                        currentTab,
                        smoothScroll = false
                    )
                }
            }


        }

        // The floating button runs the project through the same runProject used elsewhere.
        binding.fab.setOnClickListener {
            lifecycleScope.launch {
                runProject()
            }
        }
        setupSymbolKeyboard()

        // Keeps sharedViewModel's selected file equal to the visible page; the empty check stops
        // an index error when the last tab has been closed.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.e("fileSelected => onChange")
                if (adapter.pagers.isNotEmpty()) {
                    val file = adapter.pagers[position].file
                    sharedViewModel.setSelectedFile(file)
                }
            }
        })

    }

    // Each symbol tap inserts text at the cursor of the current page when that page is a
    // CodeEditorFragment; taps on image pages or with no open pages do nothing.
    private fun setupSymbolKeyboard() {
        symbolKeyAdapter = SymbolListAdapter {
            val pagerAdapter = adapter
            if (pagerAdapter.pagers.isNotEmpty()) {
                val current = binding.viewPager.currentItem
                val openFile = pagerAdapter.pagers[current]
                (openFile.fragment as? CodeEditorFragment)?.editorData?.editText?.apply {

                    // selectionStart is -1 when the field has no cursor, so the check below skips
                    // the insert in that case.
                    val pos = selectionStart

                    if (pos >= 0) {
                        // The tab label inserts two spaces and the newline label a real line
                        // break; other labels are inserted unchanged.
                        editableText.insert(
                            pos,
                            when (it) {
                                "\\t" -> {
                                    "  "
                                }
                                "\\n" -> {
                                    "\n"
                                }
                                else -> it
                            }
                        )

                    }
                }
            }
        }

        binding.symbolList.adapter = symbolKeyAdapter
        symbolKeyAdapter?.submitList(symbolKeys)
    }

    // Without a stored token it opens the browser at the GitHub OAuth authorize page, asking for
    // the repo scope with the app's client id. The base address comes from the galvotro.github.url
    // system property, with a built-in default. With a token stored, it clears it and confirms
    // with a snackbar.
    private fun toggleGithubConnection() {
        val token = prefManager.getToken()
        if (token.isNullOrEmpty()) {
            val clientId = resources.getString(R.string.github_client_id)
            val authUrl =
                "${System.getProperty("galvotro.github.url", "https://github.com/")}login/oauth/authorize?client_id=${clientId}&scope=repo"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(authUrl)))
        } else {
            // Storing null is how the token is cleared; after this, onPrepareOptionsMenu shows
            // connect and hides push for non-web projects.
            prefManager.saveToken(null)
            SnackbarHelper.showSuccess(
                requireContext(),
                binding.root,
                "Successfully disconnected"
            )
        }
    }

    // Clears every tab and page when any exist and always hides the tab strip; called before
    // opening the entry file on first load.
    private fun resetTabs() {
        if (adapter.pagers.size > 0) {
            binding.tabLayoutFiles.removeAllTabs()
            adapter.pagers.removeAll(adapter.pagers)
            adapter.notifyDataSetChanged()
        }
        binding.tabLayoutFiles.visibility = View.GONE
    }

    fun getDynamicModuleName(): String {
        return "dynamicterminal"
    }

    // Returns true only when the dynamicterminal split module is installed. Otherwise it starts
    // the module install activity by class name and returns false, and callers skip their launch.
    private fun checkDynamicModule(): Boolean {
        if (githubService.installedModules.contains(getDynamicModuleName())) {
            return true
        }
        val intent = Intent().apply {
            setClassName(requireContext(), "com.aldario.galvotro.dynamicmodule.ModuleInstallActivity")
        }
        startActivity(intent)
        return false
    }

    // Returns true only when a new page was added. It returns false for a file that is missing,
    // unreadable or read-only, and for a file that is already open; in that case it also jumps to
    // its page, even when shouldSwitch is false.
    private fun openFile(file: File, index: Int, prevFile: String?, shouldSwitch: Boolean = true): Boolean {
        if (!file.exists() || !file.canRead() || !file.canWrite()) return false

        for (i in adapter.pagers.indices) {
            if (adapter.pagers[i].file.path == file.path) {
                binding.viewPager.currentItem = i
                return false
            }
        }

        // Image files get a viewer page; every other file gets a code editor page, which the
        // symbol keyboard can type into.
        val fragment =
            if (ProjectFiles.isImageFile(file)) {
                FileViewerFragment(file)
            } else {
                CodeEditorFragment.newInstance(file)
            }

        // The page is added at the end, so its index is pagers.size - 1 when selectTab finds it by
        // path.
        adapter.addPager(EditorPage(file, fragment), true)
        if (shouldSwitch) selectTab(file)
        binding.tabLayoutFiles.visibility = View.VISIBLE

        return true
    }

}

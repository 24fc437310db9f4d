/*
 * Shows the user's projects as one pager page and tab per project type, with a search box, a
 * create button and a toolbar menu, and passes project actions on to the view models.
 * onViewCreated wires everything together: it sets rootPath under the app data directory, collects
 * projects into a new adapter on each emission, and observes one-shot LiveData values, resetting
 * each to null after handling. Import and export use the system folder-tree picker on Android 10+
 * and a permission-gated folder dialog below it. In sandbox mode a sandbox project is looked up by
 * type, and one is created when the lookup fails or finds nothing.
 */
package com.elrara.playground.ui.projects

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.files.folderChooser
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.aldario.galvotro.R
import com.elrara.playground.data.ProjectRepository
import com.elrara.playground.data.Result

import app.project.CProject
import app.project.CppProject
import app.project.HtmlProject
import app.project.JavaProject
import app.project.Project
import app.project.ProjectType
import app.project.PythonProject
import app.projects.ui.BottomActionType
import app.projects.ui.ProjectListAdapter
import app.binding.ExtendedFabTabsBinding
import app.project2.SnackbarHelper
import prefs.GithubPrefManager

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class ProjectListFragment : BaseProjectListFragment(), SearchView.OnQueryTextListener {

    /**
     * Assigned in onCreateView; every view access goes through it, so no member that touches it
     * may run before onCreateView.
     */
    private lateinit var binding: ExtendedFabTabsBinding

    @Inject
    lateinit var projectRepository: ProjectRepository
    /**
     * Fragment-scoped; holds the project flow, search query, selected tab index and the import,
     * export and sandbox results.
     */
    private val projectListViewModel: ProjectListViewModel by viewModels()
    /**
     * Activity-scoped, so its values are shared with other fragments of the same activity and
     * outlive this fragment's view.
     */
    private val projectEditorSharedViewModel: ProjectEditorSharedViewModel by activityViewModels()

    /**
     * Enum order fixes both the pager pages and the tab titles, so tab position i always means
     * projectTypes[i].
     */
    private val projectTypes = ProjectType.values()

    /**
     * Project waiting for an export destination; set by the PROJECT_EXPORT action and cleared only
     * when a folder comes back.
     */
    private var currentProject: Project? = null
    private lateinit var adapter: ProjectListAdapter
    /**
     * Set in onViewCreated to <dataDir>/projects; the launchers and menu handlers read it, so they
     * must not fire before then.
     */
    private lateinit var rootPath: String
    /**
     * Request code sent with the storage permission request.
     */
    private val permissionRequestCode = 32
    /**
     * Created in onViewCreated and read by onPrepareOptionsMenu and toggleGithubConnection.
     */
    private lateinit var prefManager: GithubPrefManager

    /**
     * Registered while the fragment is constructed, because activity-result callbacks must be
     * registered before the fragment is started; a cancelled picker (null uri) or an unresolvable
     * tree does nothing.
     */
    private val exportLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->

            if (uri == null) return@registerForActivityResult

            val documentFile = DocumentFile.fromTreeUri(requireContext(), uri) ?: return@registerForActivityResult

            // Exports only if a project is queued; clearing it afterwards keeps a later picker
            // result from exporting the same project again.
            currentProject?.let {
                projectListViewModel.projectExport(it, documentFile!!)
                currentProject = null
            }
        }

    private val importLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->

            if (uri == null) return@registerForActivityResult

            val documentFile = DocumentFile.fromTreeUri(requireContext(), uri) ?: return@registerForActivityResult

            // Import target is always rootPath, the same directory the project list is built from.
            projectListViewModel.projectImport(documentFile, rootPath)
        }


    /**
     * Split-install module whose presence decides what the terminal menu item opens.
     */
    val moduleName: String
        get() = "dynamicterminal"

    /**
     * Lazy, so requireContext is called only at first use, once the fragment is attached.
     */
    private val splitInstallManager by lazy {
        SplitInstallManagerFactory.create(requireContext())
    }

    /**
     * Android 10+ opens the tree picker with no start location; older versions first need write
     * permission and then show a folder dialog rooted at external storage, and the folder picked
     * there is passed with rootPath to projectSearchInDirectory.
     */
    private fun pickImportFolder() {
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            importLauncher.launch(null)
        } else {
            // When permission is missing, the check requests it and returns false, so the user has
            // to choose import again after granting it.
            if (checkStoragePermission()) {
                MaterialDialog(requireContext()).apply {
                    folderChooser(
                        context = context,
                        initialDirectory = Environment.getExternalStorageDirectory()
                    ) { _, folder ->
                        projectListViewModel.projectSearchInDirectory(folder, rootPath)
                    }
                }.show()
            }
        }
    }

    private fun initProjectViewPager() {

        val scope = viewLifecycleOwner.lifecycle.coroutineScope
        // launchWhenStarted pauses collection while the view is below STARTED, and the scope ends
        // with the view lifecycle.
        scope.launchWhenStarted {

            // collectLatest drops work for an older emission when a newer one arrives; results
            // that are not Success are skipped, so the current adapter stays.
            projectListViewModel.getProjects()
                .collectLatest { result ->
                    val projects = (result as? Result.Success)?.data ?: return@collectLatest
                    // A fresh adapter per emission; the search query is read once here, so the
                    // adapter has the value current at this emission.
                    adapter = ProjectListAdapter(projects, projectListViewModel.getSearchQuery().value, ProjectClickHandler(this@ProjectListFragment), ProjectMenuBuilder(this@ProjectListFragment))
                    // The submitted items are the project types, one page each in enum order,
                    // matching the titles from setTabTitle.
                    adapter.submitList(projectTypes.toList())
                    binding.viewPager.adapter = adapter
                    // Runs on every emission, attaching a new mediator and restoring the stored
                    // page each time.
                    initTabs()
                }
        }

        // Added once, outside the collector, so it survives adapter replacement.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // the first tab does not change the stored selection
                if (tab?.position != 0) {
                    // The position is passed on as is, null included when the tab is null.
                    projectListViewModel.setSelectedIndex(tab?.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    internal fun isModuleInstalled(moduleName: String): Boolean {
        // Queries the installed modules on every call rather than caching them.
        return splitInstallManager.installedModules.contains(moduleName)
    }

    private fun onCreateProjectClick(v: View) {
        // getOrNull maps a position outside the enum, such as -1 when no tab is selected, to null.
        val type = projectTypes.getOrNull(binding.tabLayout.selectedTabPosition)
        val selectedType = when(type) {
            // ALL, UNKNOWN or no type opens the sheet with nothing preselected; any other type
            // passes its enum name, e.g. JAVA gives "JAVA".
            ProjectType.ALL, ProjectType.UNKNOWN, null -> null
            else -> {
                type?.name
            }
        }
        val action = ProjectListFragmentDirections.toCreateProjectChooseTypeBottomSheet(selectedType)
        // navigate throws when the current destination has no such action, for instance when this
        // fragment is no longer current; the error is only logged.
        try {
            findNavController().navigate(action)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Gives other classes in the module access to the activity-scoped model.
     */
    internal fun getViewModel(): ProjectEditorSharedViewModel = projectEditorSharedViewModel

    private fun onBackClick(v: View) {
        requireActivity().onBackPressed()
    }


    /**
     * Each of the five listed types opens the same editor inside a coroutine on the view lifecycle
     * scope; every other type does nothing.
     */
    internal fun openProject(project: Project) {

        when(project.projectType) {
            ProjectType.PYTHON -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    openProjectEditor(project)
                }
            }
            ProjectType.WEB -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    openProjectEditor(project)
                }
            }
            ProjectType.JAVA -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    openProjectEditor(project)
                }
            }
            ProjectType.C -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    openProjectEditor(project)
                }
            }
            ProjectType.CPP -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    openProjectEditor(project)
                }
            }
            else -> {}
        }

    }


    /**
     * Writes the code the playground was opened with into the sandbox's main file, then opens it.
     */
    private fun openSandbox(project: Project) {
        // Python goes through PythonProjectOpener; C and C++ run their sandbox openers in the
        // fragment's lifecycle scope; every other type falls back to openProject.
        when (project.projectType) {
            ProjectType.PYTHON -> PythonProjectOpener(project, this).invoke()
            ProjectType.C -> lifecycleScope.launch { openSandboxCProject(project) }
            ProjectType.CPP -> lifecycleScope.launch { openSandboxCppProject(project) }
            else -> openProject(project)
        }
    }

    private fun openProjectEditor(project: Project) {
        // Navigates by projectId with the flag true; the project object itself is not passed.
        val action = ProjectListFragmentDirections.actionToProjectEditorFragment(project.projectId, true)
        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same path that onResume builds independently; both must stay in step.
        rootPath = requireActivity().applicationContext.applicationInfo.dataDir + File.separator + "projects"

        binding.extendedFab.setOnClickListener(this::onCreateProjectClick)


        prefManager = GithubPrefManager(requireContext())

        // Needs binding and the view model, so it must come after onCreateView.
        initProjectViewPager()

        // The Boolean result is ignored; a failure to create the directory is only logged.
        ensureProjectsDirectory()

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClick)

        // mutate gives the toolbar its own drawable copy, so tinting it white leaves other users
        // of the same resource unchanged.
        binding.toolbar.navigationIcon?.mutate()?.also {
            it.setTint(Color.WHITE)
            binding.toolbar.navigationIcon = it
        }

        binding.toolbar.overflowIcon?.mutate()?.also {
            it.setTint(Color.WHITE)
            binding.toolbar.overflowIcon = it
        }

        // Reset to null before the toast so that observing again, after the view is recreated,
        // does not replay it; the null emission this causes is skipped by the check.
        projectListViewModel.getExportResult().observe(viewLifecycleOwner) {
            if (it != null) {
                projectListViewModel.getExportResult().value = null
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }

        // Same one-shot pattern, shown as a long snackbar on the root view.
        projectListViewModel.getSnackValue().observe(viewLifecycleOwner) {
            if (it != null) {
                projectListViewModel.getSnackValue().value = null
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
            }
        }

        // Actions arrive through the shared model; clearing to null first makes each one handled
        // once, even when the observer is attached again.
        projectEditorSharedViewModel.selectedAction.observe(viewLifecycleOwner) {
            Timber.e("selected => $it")
            if (it != null) {
                projectEditorSharedViewModel.setSelectedAction(null)
                when (it.actionType) {
                    BottomActionType.PROJECT_EDIT -> {
                        // The cast throws if the action item is not a Project.
                        val project = it.item as Project
                        // Unlike onCreateProjectClick, this passes the current tab's name even for
                        // ALL or UNKNOWN, e.g. tab 0 passes projectTypes[0].name.
                        val type = projectTypes[binding.tabLayout.selectedTabPosition].name
                        // Stored before navigating, so it is already set when the sheet opens.
                        projectEditorSharedViewModel.setDialog(project)
                        lifecycleScope.launch {
                            findNavController().navigate(
                                ProjectListFragmentDirections.toCreateProjectChooseTypeBottomSheet(type)
                            )
                        }
                    }
                    BottomActionType.PROJECT_DELETE -> {
                        val project = it.item as Project
                        projectListViewModel.deleteProject(project)
                    }
                    BottomActionType.PROJECT_EXPORT -> {
                        // Kept until exportLauncher or the dialog callback gets a folder.
                        currentProject = it.item as Project
                        lifecycleScope.launch {
                            pickExportFolder()
                        }
                    }
                    else -> {

                    }
                }
            }
        }


        // An Error, or a Success with no project, creates the sandbox; Loading is ignored; a
        // Success with a project opens it.
        projectListViewModel.getSandboxProjectLiveData().observe(viewLifecycleOwner) { event ->

            if (event is Result.Error) {
                createSandboxProject()
            } else if (event == Result.Loading) {

            } else if (event is Result.Success) {
                val project = event.data

                if (project == null) {
                    createSandboxProject()
                } else {
                    openSandbox(project)
                }

            }
        }

        // Clears the shared value first, then selects that type's tab index; index 0 is not
        // stored, the same rule as in the tab listener.
        projectEditorSharedViewModel.projectType.observe(viewLifecycleOwner) {
            if (it != null) {
                projectEditorSharedViewModel.setProjectType(null)
                val index = projectTypes.indexOf(it)
                if (index != 0) {
                    projectListViewModel.setSelectedIndex(index)
                }
            }
        }


        // project type is Sandbox
        val isSandbox = projectEditorSharedViewModel.isSandbox.value
        // Both values are read once at view creation, not observed, so later changes have no
        // effect until the view is created again.
        val projectType = projectEditorSharedViewModel.type.value

        if (isSandbox == true && projectType != null) {
            // valueOf throws unless the string is exactly an enum constant name, e.g. "python"
            // fails while "PYTHON" works.
            val type = ProjectType.valueOf(projectType)
            projectListViewModel.getSandboxProject(type.name)
        }

    }

    /**
     * With no token it opens the browser on the OAuth authorize page with the app client id and
     * repo scope; with a token it clears it, and the menu title follows on the next
     * onPrepareOptionsMenu.
     */
    private fun toggleGithubConnection() {
        val token = prefManager.getToken()

        if (token.isNullOrEmpty()) {
            val clientId = resources.getString(R.string.playground_app_client_id)
            // The base comes from the galvotro.github.url system property, with a default; it must
            // end in a slash, because the path is appended directly.
            val uri = Uri.parse("${System.getProperty("galvotro.github.url", "https://github.com/")}login/oauth/authorize?client_id=$clientId&scope=repo")
            val webIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(webIntent)
        } else {
            prefManager.setToken(null)
            SnackbarHelper.show(requireContext(), binding.root, "Successfully disconnected")
        }
    }

    /**
     * mkdirs reports failure by returning false rather than throwing; the result is whether the
     * directory exists afterwards, created or not.
     */
    private fun ensureProjectsDirectory(): Boolean {
        val projectsDir = File(rootPath)

        if (!projectsDir.exists()) {
            try {
                projectsDir.mkdirs()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        return projectsDir.exists()
    }

    // create sandbox project; its id is the type name, which is what getSandboxProject looks up
    private fun createSandboxProject() {
        // The !! relies on type being set, which onViewCreated checks before it asks for the
        // sandbox lookup.
        val type = ProjectType.valueOf(projectEditorSharedViewModel.type.value!!)
        val context = requireContext()

        // Each sandbox lives under rootPath/.sandbox/<type>, e.g. PYTHON gives
        // <rootPath>/.sandbox/python; types without a branch create nothing.
        when(type) {
            ProjectType.PYTHON -> {
                val path = "$rootPath/.sandbox/python"
                val project = PythonProject(
                    type.name, "python", "python sandbox project", true,
                    type.name, path, true, false, false, false
                )
                projectListViewModel.saveSandboxProject(project, context)
            }
            ProjectType.WEB -> {
                val path = "$rootPath/.sandbox/web"
                val project = HtmlProject(
                    type.name, "web", "web sandbox project", true,
                    type.name, path, true, false, false, true, false
                )
                projectListViewModel.saveSandboxProject(project, context)
            }
            ProjectType.JAVA -> {
                val path = "$rootPath/.sandbox/java"
                val project = JavaProject(
                    type.name, "java", "java sandbox project", true,
                    type.name, path, "com.example.sandbox", true
                )

                projectListViewModel.saveSandboxProject(project, context)
            }
            ProjectType.C -> {
                val path = "$rootPath/.sandbox/c"
                val project = CProject(
                    type.name, "c", "c sandbox project", true,
                    type.name, path, true
                )
                projectListViewModel.saveSandboxProject(project, context)
            }
            ProjectType.CPP -> {
                val path = "$rootPath/.sandbox/cpp"
                val project = CppProject(
                    type.name, "cpp", "cpp sandbox project", true,
                    type.name, path, true
                )
                projectListViewModel.saveSandboxProject(project, context)
            }
            else -> {}
        }

    }

    private fun initTabs() {
        // The mediator calls setTabTitle once per adapter page and keeps tab and pager selection
        // in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()

        // A stored index wins; otherwise the shared selectedTabType names the tab.
        val selectedIndex = projectListViewModel.getSelectedIndex()
        if (selectedIndex != null) {
            // false jumps straight to the page without a scroll animation.
            binding.viewPager.setCurrentItem(selectedIndex, false)
        } else {
            val selectedType = projectEditorSharedViewModel.selectedTabType.value
            if (selectedType != null) {
                try {
                    // Upper-cased to match enum names, e.g. "java" becomes JAVA; a name with no
                    // match throws and is logged, leaving the current page.
                    val type = ProjectType.valueOf(selectedType.uppercase())
                    val index = projectTypes.indexOf(type)
                    if (index >= 0) {
                        binding.viewPager.setCurrentItem(index, false)
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        val _title = projectTypes[position].name
        // e.g. "PYTHON" becomes "Python", "CPP" becomes "Cpp", and "UNKNOWN" becomes "Others".
        val title = if (_title.equals("Unknown", true)) "Others" else (_title[0].uppercase() + _title.substring(1).lowercase())

        tab.text = title
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options-menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    /**
     * Recolors the SearchView parts found by appcompat's internal view ids; each !! throws if the
     * layout lacks that id.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
        val searchItem = menu.findItem(R.id.search)
        val searchView = searchItem.actionView as SearchView

        searchView.queryHint = "Search project"

        val searchEditText =
            searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
        searchEditText.setTextColor(Color.WHITE)
        searchEditText.setHintTextColor(Color.GRAY)

        val searchIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)!!
        searchIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        val closeIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)!!
        closeIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        searchView.setOnQueryTextListener(this)
        // Starts collapsed to its icon.
        searchView.isIconified = true

    }

    /**
     * Returns true when the item is handled here; the terminal branch returns false after starting
     * its activity, and "file" is consumed with no action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.import_project -> {
                pickImportFolder()
                true
            }
            R.id.file -> {
                true
            }
            R.id.terminal -> {
                // When the module is installed, the terminal activity starts by class name with
                // rootPath as its working directory extra; otherwise the module install screen
                // opens.
                if (isModuleInstalled(moduleName)) {
                    val intent = Intent()
                    intent.setClassName(requireContext(), "com.aldario.galvotro.termux.app.TermuxActivity")
                    intent.apply {
                        putExtra("com.aldario.galvotro.execute.cwd", rootPath)
                    }
                    startActivity(intent)
                } else {
                    val i = Intent()
                    i.setClassName(requireContext(), "com.aldario.galvotro.dynamicmodule.ModuleInstallActivity")
                    startActivity(i)
                }

                false
            }
            R.id.github -> {
                // Below Android 8.0 only a toast is shown and the token is not touched.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Toast.makeText(requireContext(), "Sorry. GIT feature will not work. minimum required Android 8.0 Oreo", Toast.LENGTH_SHORT).show()
                } else {
                    toggleGithubConnection()
                }
                true
            }
            R.id.open_page -> {
                findNavController().navigate(R.id.page_destination)
                true
            }
            else ->
                false
        }
    }

    /**
     * Runs whenever the menu is shown or invalidated, so the title matches the stored token at
     * that moment.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val gitMenu = menu.findItem(R.id.github)
        val token = prefManager.getToken()

        if (token.isNullOrEmpty()) {
            gitMenu.title = getString(R.string.menu_item_github_connect)
        } else {
            gitMenu.title = getString(R.string.menu_item_github_disconnect)
        }

    }


    override fun onQueryTextSubmit(query: String?): Boolean {

        // Submit does nothing beyond consuming the event; filtering already happens on each
        // change.
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {

        // An empty query becomes null, so the view model sees a single "no filter" value.
        if (query == null || query == "") {
            projectListViewModel.setSearch(null)
        } else {
            projectListViewModel.setSearch(query)
        }

        return true
    }

    override fun onResume() {
        super.onResume()

        // Rebuilt here rather than using rootPath, though both give <dataDir>/projects.
        val pathFile = File(requireContext().applicationInfo.dataDir + File.separator + "projects")

        // Runs on every resume, including returns from the editor or terminal.
        projectListViewModel.projectSearchAfterAppUpdate(pathFile)
    }

    /**
     * Same version split as import: Android 10+ exports through exportLauncher and projectExport,
     * while older versions copy currentProject into the chosen folder with copyProject.
     */
    private fun pickExportFolder() {
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            exportLauncher.launch(null)
        } else {
            if (checkStoragePermission()) {
                MaterialDialog(requireContext()).apply {
                    folderChooser(
                        context = context,
                        initialDirectory = Environment.getExternalStorageDirectory()
                    ) { _, folder ->
                        currentProject?.let {
                            projectListViewModel.copyProject(it, folder)
                            currentProject = null
                        }
                    }
                }.show()
            }
        }
    }

    /**
     * Always true on Android 10+; below that it returns whether write permission is granted.
     */
    private fun checkStoragePermission(): Boolean {
        var permissionCheck = 0

        if (SDK_INT < Build.VERSION_CODES.Q) {
            permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            return true
        }
        // When the permission is not granted it is requested on both paths and false is returned
        // at once, without waiting for the user's answer.
        return if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
            false
        } else {
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the framework adds the returned root
        // itself.
        binding = ExtendedFabTabsBinding.inflate(inflater, container, false)
        return binding.root
    }
}

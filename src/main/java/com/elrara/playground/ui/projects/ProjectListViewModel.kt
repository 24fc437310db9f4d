/*
 * Backs a project list screen: the search query and the selected index live in the
 * SavedStateHandle, and the project list is a flow that is rebuilt from the query. Each new query
 * restarts the list transform. Project folders are copied between app-private storage and Storage
 * Access Framework document trees on Dispatchers.IO. Status text reaches the UI through the snack
 * and export LiveData, whose values are set on the main thread.
 */
package com.elrara.playground.ui.projects

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.elrara.playground.data.ProjectRepository
import com.elrara.playground.data.Result
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.project.Project
import timber.log.Timber
import util.MimeTypes
import app.project2.ProjectFiles

class ProjectListViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val projectRepository: ProjectRepository,
    internal val appContext: Context
) : ViewModel() {

    /**
     * Backed by the "search" key, so a value written there through setSearch shows up here and in
     * the project flow.
     */
    private val searchQuery = savedStateHandle.getLiveData<String>("search")

    /**
     * This block runs before the properties declared after it are initialized, so anything it
     * starts synchronously must not touch them.
     */
    init {
        // Writes the restored query, or null when none was saved, back under the "search" key.
        if (searchQuery.value != null) {
            setSearch(searchQuery.value)
        } else {
            setSearch(null)
        }
        // For example, a data dir of /data/user/0/pkg gives /data/user/0/pkg/projects.
        val projectRoot = File(appContext.applicationInfo.dataDir + File.separator + "projects")
        projectSearchAfterAppUpdate(projectRoot)
    }

    /**
     * transformLatest cancels the collector for the previous query as soon as a new one arrives,
     * so only the newest query's results are emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val projects = searchQuery.asFlow().transformLatest(ProjectQueryCollector(this))

    private val exportResult = MutableLiveData<String>()
    private val snackValue = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    internal val sandboxProject = MutableLiveData<Result<Project>>()

    internal suspend fun setSnackValueSuspend(value: String) = setSnackValue(value)

    /**
     * Switches to Main because LiveData.value may only be set on the main thread, which lets IO
     * coroutines call this.
     */
    internal suspend fun setSnackValue(value: String) {
        withContext(Dispatchers.Main) {
            this@ProjectListViewModel.snackValue.value = value
        }
    }

    /**
     * Returns null until setSelectedIndex has stored a value under "selected".
     */
    fun getSelectedIndex(): Int? {
        return savedStateHandle.get<Int>("selected")
    }

    fun getProjects(): Flow<Result<List<Project>>> {
        return projects
    }

    fun getSandboxProjectLiveData(): LiveData<Result<Project>> {
        return sandboxProject
    }

    /**
     * Loading is set first so observers can show progress before the repository result replaces
     * it.
     */
    fun getSandboxProject(type: String) = viewModelScope.launch {
        sandboxProject.value = Result.Loading
        sandboxProject.value = projectRepository.fetchProjectByTitle(type)
    }

    fun getSearchQuery(): MutableLiveData<String> {
        return searchQuery
    }

    fun getSnackValue(): MutableLiveData<String> {
        return snackValue
    }

    fun setSelectedIndex(index: Int?) {
        Timber.e("selected => $index")
        savedStateHandle["selected"] = index
    }

    fun getExportResult(): MutableLiveData<String> {
        return exportResult
    }

    fun deleteProject(project: Project) = viewModelScope.launch {
        projectRepository.deleteProject(project)
    }

    fun copyProject(project: Project, file: File) =
        viewModelScope.launch(block = ProjectExportLauncher(project, file, this))

    /**
     * The export runs on IO, and its result string is assigned back on the launching main-thread
     * coroutine.
     */
    fun projectExport(project: Project, documentFile: DocumentFile) = viewModelScope.launch {
        exportResult.value =
            withContext(Dispatchers.IO, ProjectExportCoroutine(project, documentFile, this@ProjectListViewModel))
    }

    /**
     * Recursively mirrors a document directory into an existing local directory. It returns
     * without copying when the source is not a directory, when the destination is missing or not a
     * directory, or when the source is empty. Missing subdirectories are created and then
     * descended into. Files are opened read-only through the content resolver and written with
     * ProjectFiles.writeStream.
     */
    internal fun copyDocumentTree(src: DocumentFile, file: File) {
        if (!src.isDirectory) return
        if (!file.exists()) {
            Timber.e("destination not exists")
            return
        }
        if (!file.isDirectory) return
        val srcFiles = src.listFiles()
        if (srcFiles.isEmpty()) return
        srcFiles.forEach {
            if (it.isDirectory) {
                val destinationDirectoryFile = File(file, it.name!!)
                if (!destinationDirectoryFile.exists()) {
                    destinationDirectoryFile.mkdir()
                }
                copyDocumentTree(it, destinationDirectoryFile)
            } else {
                // Errors are caught per file, so one unreadable file is logged and skipped while
                // its siblings are still copied.
                try {
                    val destinationFile = File(file, it.name!!)
                    if (!destinationFile.exists()) {
                        destinationFile.createNewFile()
                    }
                    appContext
                        .contentResolver
                        .openFileDescriptor(it.uri, "r")!!.use { pfd ->
                            FileInputStream(pfd.fileDescriptor).use { stream ->
                                ProjectFiles.writeStream(destinationFile, stream)
                            }
                        }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }

    // Copies a local directory tree into a writable document directory.
    internal fun exportFolder(file: File, doc: DocumentFile?) {
        // Returns silently unless the source is a directory and the target is a writable document
        // directory.
        if (!file.isDirectory) return
        if (doc == null) return
        if (!doc.canWrite()) {
            Timber.e("destination not exists")
            return
        }
        if (!doc.isDirectory) return
        val files = file.listFiles()
        // listFiles returns null on an I/O error, so that case is treated like an empty folder.
        if (files.isNullOrEmpty()) return
        for (f in files) {
            if (f.isDirectory) {
                // createDirectory can return null, and the recursive call then stops at its own
                // null check.
                exportFolder(f, doc.createDirectory(f.name))
            } else {
                try {
                    // A null MIME type or a failed createFile throws here, and the catch below
                    // skips that file.
                    val destinationFile = doc.createFile(MimeTypes.detectProjectType(f)!!, f.name)!!
                    val descriptor = appContext.contentResolver.openFileDescriptor(
                        destinationFile.uri,
                        "w"
                    )!!
                    descriptor.use {
                        FileOutputStream(descriptor.fileDescriptor).use { outputStream ->
                            FileInputStream(f).use { inputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }

    fun projectSearchInDirectory(file: File, projectRoot: String) =
        viewModelScope.launch(block = ProjectFolderImportCoroutine(file, this, projectRoot))

    /**
     * The root search runs entirely on IO.
     */
    fun projectSearchAfterAppUpdate(projectRoot: File) = viewModelScope.launch {
        withContext(Dispatchers.IO, ProjectRootSearchCoroutine(this@ProjectListViewModel, projectRoot))
    }

    fun projectImport(file: DocumentFile, projectRoot: String) = viewModelScope.launch {
        // The snack message is posted on main before the import moves to IO.
        setSnackValue("Importing ${file.name}")
        withContext(Dispatchers.IO, ProjectImportCoroutine(file, this@ProjectListViewModel, projectRoot))
    }

    /**
     * The project is added to the repository only when the on-disk check returns true. The sandbox
     * project is reloaded by its type name only when that insert succeeds.
     */
    fun saveSandboxProject(project: Project, context: Context) = viewModelScope.launch {
        val isSuccess = withContext(Dispatchers.IO, SandboxCreatedCheck(project, context))
        if (!isSuccess) {
            Timber.d("project creation failed")
            return@launch
        }
        val dbSuccess = projectRepository.addProject(project)
        if (dbSuccess) {
            getSandboxProject(project.projectType.name)
        }
    }

    /**
     * Writing the key updates searchQuery, which restarts the project flow with the new query.
     */
    fun setSearch(query: String?) = viewModelScope.launch {
        savedStateHandle["search"] = query
    }

}

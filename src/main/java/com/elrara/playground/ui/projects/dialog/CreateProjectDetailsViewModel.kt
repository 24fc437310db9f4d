/*
 * Drives the create-project dialog. It either clones a git repository into a project folder or
 * builds a new project's files, then records the project through the project repository. Clone
 * outcomes go to saveResult, while create and update outcomes go to the saving-status LiveData.
 * Cloning and creating post Loading first and the final Result last. Text for the user is posted
 * on message, and reset and resetSaving clear the two results so a later attempt can be observed.
 */
package com.elrara.playground.ui.projects.dialog

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.project.HtmlProject
import app.project.Project
import app.project.ProjectInfo
import app.project.ProjectType
import app.project.PythonProject
import app.project2.ProjectFiles
import com.elrara.playground.data.GitRepository
import com.elrara.playground.data.ProjectRepository
import com.elrara.playground.data.Result
import com.elrara.playground.data.exceptionOrNull
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CreateProjectDetailsViewModel @Inject constructor(
    private val projectRepository: ProjectRepository,
    private val gitRepository: GitRepository
) : ViewModel() {

    /**
     * Holds the outcome of saveProject and updateProject; null means no outcome is pending.
     */
    private val savingStatus = MutableLiveData<Result<Boolean>?>()
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val isConnected: MutableLiveData<Boolean> = MutableLiveData()
    val message = MutableLiveData<String?>()

    private val _saveResult = MutableLiveData<Result<Boolean>?>(null)
    val saveResult: LiveData<Result<Boolean>?> = _saveResult
    fun getSavingStatusLiveData(): LiveData<Result<Boolean>?> = savingStatus

    fun cloneRepo(
        project: Project,
        repoURL: String,
        hasInternet: Boolean,
        userName: String = "",
        token: String = ""
    ): Job {
        return viewModelScope.launch {
            _saveResult.value = Result.Loading

            // Trims the URL so leading or trailing whitespace from input does not reach the clone
            // call.
            val url = repoURL.trim()
            // project.path must be non-null; the !! throws inside the coroutine otherwise, and the
            // same holds for the later File(project.path!!) calls.
            val localFile = File(project.path!!)
            
            val cloneResult = gitRepository.clone(url, localFile, userName, token)
            
            if (cloneResult is Result.Success) {
                val projectFolder = File(project.path!!)
                if (projectFolder.exists()) {
                    // Reads the info file from the cloned folder; this is null when the repository
                    // has no readable info file.
                    var info = ProjectFiles.readProjectInfo(projectFolder)

                    // Maps the stored type string to a ProjectType. A missing string, or one that
                    // matches no constant exactly, falls back to UNKNOWN instead of failing the
                    // clone.
                    val type = info?.type?.let {
                        try {
                            ProjectType.valueOf(it)
                        } catch (ex: Exception) {
                            ProjectType.UNKNOWN
                        }
                    } ?: ProjectType.UNKNOWN
                    
                    project.type = type.name
                    
                    try {
                        if (info == null) {
                            info = ProjectInfo(project.title, project.projectId, type.name, "", "")
                        }

                        // A failure here is only logged, so saveResult still ends as the clone's
                        // Success even if the project was not recorded.
                        projectRepository.addProject(project)
                    } catch (ex: Exception) {
                        Timber.d(ex)
                    }
                }
            } else {
                // After a failed clone, the partly written project folder is removed so a retry
                // starts from an empty folder.
                val projectFolder = File(project.path!!)
                 // never remove the shared "projects" root folder
                 if (projectFolder.exists() && projectFolder.name != "projects") {
                     try {
                         projectFolder.deleteRecursively()
                     } catch(e: Exception) { 
                         Timber.d(e) 
                     }
                 }
                
                withContext(Dispatchers.Main) {
                    if (hasInternet) {
                        // When online, the clone error's own message is shown; a missing message
                        // becomes the text produced by toString on null.
                        message.value = cloneResult.exceptionOrNull()?.message.toString()
                    } else {
                        message.value = "No internet please check your internet connection"
                    }
                }
            }
            // Set last, after the project is stored or its folder removed, so observers of
            // saveResult see the finished state.
            _saveResult.value = cloneResult
        }
    }

    fun saveProject(project: Project, context: Context? = null): Job {
        return viewModelScope.launch {
            savingStatus.value = Result.Loading

            // File creation runs on the IO dispatcher, and each branch yields whether the files
            // were created.
            val isCreated: Boolean = withContext(Dispatchers.IO) {
                when (project) {
                    is HtmlProject -> {
                        // HtmlProject needs a context; calling with a null context throws here.
                        project.createFullProject(context!!)
                    }
                    is PythonProject -> {
                        // A PythonProject uses setupFiles when a context is given and falls back
                        // to createFiles without one.
                        if (context != null) {
                            project.setupFiles(context)
                        } else {
                            project.createFiles()
                        }
                    }
                    else -> {
                        project.initialize()
                    }
                }
            }

            // On failure the project is not added to the repository, and the caller gets an Error
            // result.
            if (!isCreated) {
                Timber.e("project creation failed")
                message.value = "failed to create project"
                savingStatus.value = Result.Error(Exception("project folder creation failed"))
                return@launch
            }

            message.value = "project created"

            // Success wraps whatever addProject returns.
            savingStatus.value = Result.Success(projectRepository.addProject(project))
        }
    }
    fun updateProject(project: Project): Job {
        return viewModelScope.launch {
            // The repository is updated first; the info file is only rewritten after that
            // succeeds.
            val isUpdated = projectRepository.updateProject(project)
            if(isUpdated) {
                // A missing info file stays missing rather than failing the update.
                var info = project.getProjectRoot()?.let { ProjectFiles.readProjectInfo(it) }
                info?.name = project.title
                info?.description = project.description
                // Writes the info file back only when one was read.
                info?.let { project.saveProjectInfo(it) }
                message.value = "project info updated"
                savingStatus.value = Result.Success(isUpdated)

            } else {
                message.value = "updating operation failed"
                savingStatus.value = Result.Error(Exception("updating operation failed"))
            }
        }
    }

    /** Clears the clone result, so a failed clone can be tried again. */
    fun reset() {
        _saveResult.value = null
    }

    /**
     * Clears savingStatus so observers stop seeing the last save or update result.
     */
    fun resetSaving(): Job {
        return viewModelScope.launch {
            savingStatus.value = null
        }
    }
}

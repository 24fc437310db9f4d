/*
 * Holds the editor screen's shared state as private MutableLiveData with read-only LiveData views:
 * the current and selected file, the open tabs, the bottom actions, the pending compiler request
 * and the project. The project id is read from SavedStateHandle once, at construction, into
 * selectedProjectId. setProject writes the new id back under the same key so it is kept across
 * process recreation, but selectedProjectId keeps its first value. selectFile updates the tab list
 * through updateOpenFiles and then the selection. The setters assign value directly, so they must
 * be called on the main thread.
 */
package com.elrara.playground.ui.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.project.Project
import app.projects.ui.BottomAction

import com.elrara.playground.data.model.ccpp.CompilerRequest

import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.File

class EditorScopedViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableCurrentFile = MutableLiveData<File>()
    private val mutableShowTopBanner = MutableLiveData(true)
    private val mutableOpenFiles = MutableLiveData<List<File>>(emptyList())
    private val mutableSelectedFile = MutableLiveData<File>()

    private val mutableBottomActions = MutableLiveData<List<BottomAction>>()
    private val mutableSelectedAction = MutableLiveData<BottomAction>()
    private val mutableCompilerRequest = MutableLiveData<CompilerRequest>()

    private val mutableProject = MutableLiveData<Project>()

    val selectedProjectId = savedStateHandle.get<String>("projectId")

    val currentFile: LiveData<File>
        get() = mutableCurrentFile

    val openFiles: LiveData<List<File>>
        get() = mutableOpenFiles

    val selectedFile: LiveData<File>
        get() = mutableSelectedFile

    val bottomActions: LiveData<List<BottomAction>>
        get() = mutableBottomActions

    val selectedAction: LiveData<BottomAction>
        get() = mutableSelectedAction

    val compilerRequest: LiveData<CompilerRequest>
        get() = mutableCompilerRequest

    val projectState: LiveData<Project>
        get() = mutableProject

    fun setCurrentFile(file: File?) {
        mutableCurrentFile.value = file
    }

    /**
     * Removes duplicates by path before adding or removing, so a file added twice in a row stays
     * twice until the next call collapses it. For example, [a] plus a gives [a, a], and a later
     * add of b gives [a, b].
     */
    fun updateOpenFiles(file: File, remove: Boolean = false) {
        val openFiles = mutableOpenFiles.value?.distinctBy {
            it.path
        }?.toMutableList()

        if (remove) {
            // Drops only the first element equal to file, and File equality compares paths; when
            // the stored list is null, both branches are skipped and null is stored again.
            openFiles?.remove(file)
        } else {
            openFiles?.add(file)
        }

        mutableOpenFiles.value = openFiles
    }

    fun setBottomActions(actions: List<BottomAction>) {
        mutableBottomActions.value = actions
    }


    override fun onCleared() {
        super.onCleared()
        Timber.e("cleared")
    }

    fun submitRequest(compilerRequest: CompilerRequest) {
        mutableCompilerRequest.value = compilerRequest
    }

    /**
     * viewModelScope runs on the main dispatcher, which keeps the value assignment on the main
     * thread.
     */
    fun setProject(project: Project?) = viewModelScope.launch {
        savedStateHandle.set("projectId", project?.id)
        mutableProject.value = project
    }

    fun setSelectedAction(action: BottomAction?) {
        mutableSelectedAction.value = action
    }

    /**
     * A file opened in a tab joins the open files and becomes the selected one; a closed one
     * (removePreviousOpenFile) leaves the open files and the selection is left to the tabs.
     */
    fun selectFile(file: File, removePreviousOpenFile: Boolean = false) {
        updateOpenFiles(file, removePreviousOpenFile)
        if (!removePreviousOpenFile) {
            setSelectedFile(file)
        }
    }

    fun setSelectedFile(file: File?) {
        Timber.e("fileSelected => ${file?.name}")
        mutableSelectedFile.value = file
    }
}

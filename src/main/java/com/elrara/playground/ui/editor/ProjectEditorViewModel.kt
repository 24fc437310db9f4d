/*
 * Loads one project by id for the editor and publishes the progress and the outcome as a Result
 * through projectState, which is written only from loadProject inside viewModelScope.
 */
package com.elrara.playground.ui.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.project.Project

import com.elrara.playground.data.GitRepository
import com.elrara.playground.data.ProjectRepository
import com.elrara.playground.data.Result

import kotlinx.coroutines.launch

import javax.inject.Inject

class ProjectEditorViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val projectRepository: ProjectRepository,
    private val gitRepository: GitRepository
) : ViewModel() {

    private val mutableProjectState = MutableLiveData<Result<Project>>()
    val projectState: LiveData<Result<Project>>
        get() = mutableProjectState


    fun loadProject(projectId: String) = viewModelScope.launch {
        // Loading is emitted first so observers can show progress until the repository's Result
        // replaces it.
        mutableProjectState.value = Result.Loading
        mutableProjectState.value = projectRepository.fetchProjectById(projectId)
    }
}

/*
 * Runs Git operations for a Project in viewModelScope and publishes each outcome as a Result
 * through read-only LiveData for a dialog to observe. Each operation first sets Result.Loading on
 * the stream it owns, then replaces it with the repository's Result. The add, checkout, commit,
 * push and init operations all end by launching gitStatus, so statusResult and branchMap are
 * refreshed after each change. Adding a remote likewise relaunches getRemotes. Success or failure
 * text for checkout, commit and push reaches the UI through toastMessage via setToast.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.github.source.GithubSource
import app.project.Project
import com.elrara.playground.data.GitRepository
import com.elrara.playground.data.Result
import com.elrara.playground.data.exceptionOrNull
import com.elrara.playground.data.hasData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.eclipse.jgit.api.Status
import org.eclipse.jgit.lib.Ref
import org.eclipse.jgit.revwalk.RevCommit

class GitSheetDialogViewModel @Inject constructor(
    private val gitRepository: GitRepository,
    private val githubSource: GithubSource
) : ViewModel() {

    /**
     * Shared by every status-changing operation and gitStatus, so a Loading value here may come
     * from any of them.
     */
    private val _statusResult = MutableLiveData<Result<Status>>()
    private val _branchMap = MutableLiveData<Result<Map<String, String>>>()
    private val _commitLogs = MutableLiveData<Result<List<RevCommit>>>()
    private val _remoteRefs = MutableLiveData<Result<List<Ref>>>()
    /**
     * Holds the remote list from getRemotes; gitRemoteAdd also sets it to Loading before that
     * refresh.
     */
    private val _operationState = MutableLiveData<Result<List<String>>>()
    private val _toastMessage = MutableLiveData<String?>()

    val statusResult: LiveData<Result<Status>>
        get() = _statusResult
    val branchMap: LiveData<Result<Map<String, String>>>
        get() = _branchMap
    val remoteRefs: LiveData<Result<List<Ref>>>
        get() = _remoteRefs
    val commitLogs: LiveData<Result<List<RevCommit>>>
        get() = _commitLogs
    val operationState: LiveData<Result<List<String>>>
        get() = _operationState
    val toastMessage: LiveData<String?>
        get() = _toastMessage

    /**
     * Publishes branch refs into remoteRefs, not branchMap, which only gitStatus fills.
     */
    fun getBranches(project: Project): Job = viewModelScope.launch {
        _remoteRefs.value = Result.Loading
        _remoteRefs.value = gitRepository.branches(project)
    }

    fun getRemotes(project: Project): Job = viewModelScope.launch {
        _operationState.value = Result.Loading
        _operationState.value = gitRepository.remotes(project)
    }

    /**
     * LiveData.value may only be set on the main thread, so switching to Dispatchers.Main lets
     * this be called from any coroutine context; a null message clears the toast.
     */
    suspend fun setToast(message: String?) = withContext(Dispatchers.Main) {
        _toastMessage.value = message
    }

    fun gitAdd(project: Project, filePattern: List<String> = listOf(".")): Job = viewModelScope.launch {
        _statusResult.value = Result.Loading
        val result = gitRepository.add(project, filePattern)
        // gitStatus launches its own coroutine instead of being awaited, so the Job returned here
        // can complete before the status refresh does.
        gitStatus(project)
    }

    fun gitCheckout(project: Project, branchName: String, force: Boolean): Job =
        viewModelScope.launch {
            _statusResult.value = Result.Loading
            val result = gitRepository.checkout(project, branchName, force)
            // On failure, no toast is shown when the exception or its message is null.
            when {
                result.hasData() -> setToast("check operation success")
                else -> result.exceptionOrNull()?.message?.let { setToast(it) }
            }
            gitStatus(project)
        }

    fun gitCommit(project: Project, amend: Boolean, msg: String): Job = viewModelScope.launch {
        _statusResult.value = Result.Loading
        val result = gitRepository.commit(project, amend, msg)
        when {
            result.hasData() -> setToast("commit operation success")
            else -> result.exceptionOrNull()?.message?.let { setToast(it) }
        }
        gitStatus(project)
    }

    fun gitLogs(project: Project): Job = viewModelScope.launch {
        _commitLogs.value = Result.Loading
        _commitLogs.value = gitRepository.logs(project)
    }

    fun gitPush(project: Project, userName: String, token: String, isConnected: Boolean): Job =
        viewModelScope.launch {
            _statusResult.value = Result.Loading
            val result = gitRepository.push(project, userName, token)
            when {
                result.hasData() -> setToast("push operation success")
                else -> if (!isConnected) {
                    setToast("No internet please check your internet connection")
                } else {
                    result.exceptionOrNull()?.message?.let { setToast(it) }
                }
            }
            gitStatus(project)
        }

    fun gitRemoteAdd(project: Project, originName: String, url: String): Job =
        viewModelScope.launch {
            _operationState.value = Result.Loading
            gitRepository.remoteAdd(project, originName, url)
            // The add's own Result is not published; the refreshed remote list replaces the
            // Loading state.
            getRemotes(project)
        }

    fun gitStatus(project: Project): Job = viewModelScope.launch {
        _statusResult.value = Result.Loading
        _statusResult.value = gitRepository.status(project)
        // branchMap is fetched only after status returns, so observers may briefly see the new
        // status alongside the previous map.
        _branchMap.value = gitRepository.branchMap(project)
    }

    fun initGit(project: Project): Job = viewModelScope.launch {
        _statusResult.value = Result.Loading
        // Status is queried after init so the newly created repository shows up in statusResult.
        gitRepository.init(project)
        gitStatus(project)
    }
}

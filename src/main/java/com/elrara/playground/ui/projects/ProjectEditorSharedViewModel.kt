/*
 * Holds UI state shared between the project editor's screens as LiveData pairs. Each private
 * MutableLiveData is written only by this class's setters or its coroutine, and is exposed
 * read-only through a getter property. Screens push values through the setters and observe the
 * public properties. setSandboxState fills the sandbox flag, code, type and both flags in one
 * call. getGithubAccessToken publishes a loading state followed by the source's result. Every
 * write uses setValue, so callers must be on the main thread.
 */
package com.elrara.playground.ui.projects

import app.projects.ui.BottomAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.github.login.LoginRequest
import com.elrara.playground.data.model.github.login.LoginResponse
import app.project.Project
import app.project.ProjectType
import app.github.source.GithubSource
import kotlinx.coroutines.launch

class ProjectEditorSharedViewModel : ViewModel() {

    private val actionsLiveData = MutableLiveData<List<BottomAction>>()
    val actions: LiveData<List<BottomAction>> get() = actionsLiveData

    private val textLiveData = MutableLiveData<String>()
    val code: LiveData<String> get() = codeLiveData
    val message: LiveData<String> get() = messageLiveData

    private val loginResponseLiveData = MutableLiveData<Result<LoginResponse>>()
    val loginResponse: LiveData<Result<LoginResponse>> get() = loginResponseLiveData

    private val selectedActionLiveData = MutableLiveData<BottomAction>()

    private val currentProjectTypeLiveData = MutableLiveData<ProjectType>()

    private val projectTypeLiveData = MutableLiveData<ProjectType>()

    private val dialogLiveData = MutableLiveData<Project>()

    private val compilerRequestLiveData = MutableLiveData<CompilerRequest>()

    private val counterLiveData = MutableLiveData<Int>()

    private val messageLiveData = MutableLiveData<String>()

    private val sandboxLiveData = MutableLiveData<Boolean>()
    val isSandbox: LiveData<Boolean>
        get() = sandboxLiveData

    private val codeLiveData = MutableLiveData<String>()
    private val typeLiveData = MutableLiveData<String>()

    private val flagOneLiveData = MutableLiveData<Boolean>()

    private val flagTwoLiveData = MutableLiveData<Boolean>()

    fun setActions(actions: List<BottomAction>) {
        actionsLiveData.value = actions
    }

    /**
     * setValue must run on the main thread and notifies active observers before it returns. A null
     * argument is stored and delivered to observers as null.
     */
    fun setMessage(s: String?) {
        messageLiveData.value = s
    }

    fun getGithubAccessToken(
        loginRequest: LoginRequest,
        githubSource: GithubSource
    ) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value here is allowed. Observers
        // get Loading first, then the source's result once getAccessToken returns. The launch is
        // cancelled if the ViewModel is cleared before then.
        loginResponseLiveData.value = Result.Loading
        val result = githubSource.getAccessToken(loginRequest)
        loginResponseLiveData.value = result
    }

    fun setSandboxState(state: Boolean, code: String, type: String, flagOne: Boolean, flagTwo: Boolean) {
        // The fields are written in this order, and each setValue notifies active observers at
        // once. An observer of isSandbox that reads code, type or the flags therefore still sees
        // their previous values.
        sandboxLiveData.value = state
        codeLiveData.value = code
        typeLiveData.value = type
        flagOneLiveData.value = flagOne
        flagTwoLiveData.value = flagTwo
    }

    val projectType: LiveData<ProjectType> get() = projectTypeLiveData

    fun setProjectType(projectType: ProjectType?) {
        projectTypeLiveData.value = projectType
    }

    val flagOne: LiveData<Boolean> get() = flagOneLiveData

    val flagTwo: LiveData<Boolean> get() = flagTwoLiveData

    val selectedAction: LiveData<BottomAction> get() = selectedActionLiveData

    fun setSelectedAction(action: BottomAction?) {
        selectedActionLiveData.value = action
    }

    fun setDialog(dialog: Project?) {
        dialogLiveData.value = dialog
    }

    val dialog: LiveData<Project> get() = dialogLiveData

    val type: LiveData<String> get() = typeLiveData

    /** The project type the playground was opened with (the intent's type), for the list's tab. */
    val selectedTabType: LiveData<String> get() = typeLiveData

}

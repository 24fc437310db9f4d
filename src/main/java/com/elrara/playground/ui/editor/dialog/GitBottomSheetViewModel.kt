/*
 * Builds an ordered list of git and GitHub steps that publish a project folder to a GitHub
 * repository, and optionally set up its Pages site, then runs them one by one. The steps chosen
 * depend on whether the folder already has a .git directory and which remotes it lists. Each
 * GitTask is marked RUNNING, then SUCCESS or FAILED, on the shared list. The repository step fills
 * shared locals (clone URL, name, owner, pages flag) that the later origin and Pages steps read,
 * so list order matters. The first failure stops the run, and the error and task list are then
 * handed to FinishDeployCoroutine on the main dispatcher.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.github.source.GithubSource
import app.project.Project
import com.elrara.playground.data.GitCommand
import com.elrara.playground.data.GitRepository
import com.elrara.playground.data.Result as Resource
import com.elrara.playground.data.exceptionOrNull
import com.elrara.playground.data.hasData
import com.elrara.playground.data.model.git.GitTask
import com.elrara.playground.data.model.git.GitTaskType
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Local git work goes through gitRepository and remote API calls go through githubSource; the
 * token is passed in per call and is not kept as a field.
 */
class GitBottomSheetViewModel @Inject constructor(
    internal val gitRepository: GitRepository,
    internal val githubSource: GithubSource
) : ViewModel() {

    /**
     * Kept internal so only module code can post to it; observers use the read-only result view
     * below.
     */
    internal val resultLiveData = MutableLiveData<Resource<List<GitTask>>>()
    val result: LiveData<Resource<List<GitTask>>> = resultLiveData

    /**
     * msg is the commit message and apiToken goes to every GitHub call and to push. When
     * skipDeployScreen is true the Pages step is left out, so the run ends after push. Loading is
     * posted before any work starts.
     */
    fun deployGithubPage(project: Project, msg: String, apiToken: String, skipDeployScreen: Boolean) = viewModelScope.launch {
        resultLiveData.value = Resource.Loading

        // True here means a .git directory already exists; only then are existing remotes used to
        // find a GitHub repo to reuse.
        var createdGithubRepo = true
        val tasks = mutableListOf<GitTask>()
        // A plain file named .git does not count, so such a folder also gets a git init step.
        if (!project.let {File(it.path, ".git").let { it.exists() && it.isDirectory }}) {
            tasks.add(GitTask("git init" , GitCommand.INIT))
            createdGithubRepo = false
        }

        tasks.add(GitTask("git add ." , GitCommand.ADD))
        tasks.add(GitTask("git commit -am message", GitCommand.COMMIT))

        // The remotes are fetched even for a folder with no .git; in that case the check below
        // ignores the result.
        val remoteList = gitRepository.getRemoteList(project)
        // hasData is treated as success here, which the cast to Success on the next line relies
        // on.
        if (createdGithubRepo && remoteList.hasData()) {
            val urls = (remoteList as Resource.Success).data
            // Only the first remote URL on the GitHub host is used; if none matches, a new
            // repository is created instead.
            val url = urls.firstOrNull { it.startsWith(System.getProperty("galvotro.github.url", "https://github.com/")) }
            val repoTask = if (url != null) {
                GitTask(
                    "checking github repo ${url.split("/").lastOrNull()?.replace(".git", "")}" ,
                    GitCommand.GET_GITHUB_REPO,
                    inputs = mapOf(
                        "url" to url,
                        "owner" to url.replace(System.getProperty("galvotro.github.url", "https://github.com/"), "").split("/").first(),
                        "repo" to url.split("/").lastOrNull()?.replace(".git", "")))
            } else {
                // Remotes exist but none matches the GitHub prefix, so a new repository named
                // after the project is created.
                GitTask("creating a github repo ${project.name}" , GitCommand.CREATE_GITHUB_REPO)
            }
            tasks.add(repoTask)
            // The origin task runs after the repository step, so that it can use the clone URL
            // that step returns.
            tasks.add(GitTask("git add origin " , GitCommand.ADD_ORIGIN))
        } else {
            // Reached when the folder had no .git or the remote listing did not succeed.
            tasks.add(GitTask("creating a github repo ${project.name}" , GitCommand.CREATE_GITHUB_REPO))
            tasks.add(GitTask("git add origin " , GitCommand.ADD_ORIGIN))
        }

        // Push always follows the origin step. The Pages check goes last so it can use the owner
        // and name set by the repository step.
        tasks.add(GitTask("git push origin " , GitCommand.PUSH))
        if (!skipDeployScreen) {
            tasks.add(GitTask("checking github page build status", GitCommand.GET_GITHUB_PAGE))
        }



        // Holds the failure that ended the run and stays null if every step succeeds. Each set is
        // followed by a break, so at most one error is stored.
        val error = AtomicReference<Exception?>(null)
        // Written only by the create or get repository step and read by ADD_ORIGIN and
        // GET_GITHUB_PAGE. They stay null or false if neither of those steps succeeded.
        var cloneUrl: String? = null
        var hasPage: Boolean = false
        var name: String? = null
        var owner: String? = null
        // Steps run in list order. The labelled break ends the whole loop on the first failure, so
        // later tasks keep the status they were created with.
        breakpoint@ for (t in tasks) {
             when (t.gitCommand) {
                GitCommand.INIT -> {
                    Timber.e("start => ${t.gitCommand.name}")
                    // Status is written on the shared list, so the list handed on at the end shows
                    // how far the run got.
                    tasks[tasks.indexOf(t)].status = GitTaskType.RUNNING
                    val result = gitRepository.init(project)
                    if (!result.hasData()) {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(result.exceptionOrNull())
                        break@breakpoint
                    }
                    tasks[tasks.indexOf(t)].status = GitTaskType.SUCCESS
                    Timber.e("end => ${t.gitCommand.name}")
                }
                GitCommand.ADD -> {
                    Timber.e("start => ${t.gitCommand.name}")
                    tasks[tasks.indexOf(t)].status = GitTaskType.RUNNING
                    val result = gitRepository.add(project)
                    if (!result.hasData()) {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(result.exceptionOrNull())
                        break@breakpoint
                    }
                    tasks[tasks.indexOf(t)].status = GitTaskType.SUCCESS
                    Timber.e("end => ${t.gitCommand.name}")
                }
                GitCommand.COMMIT -> {
                    Timber.e("start => ${t.gitCommand.name}")
                    tasks[tasks.indexOf(t)].status = GitTaskType.RUNNING
                    // Commits with the caller's message; the task label shows fixed text, not msg.
                    val result = gitRepository.commit(project, true, msg)
                    if (!result.hasData()) {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(result.exceptionOrNull())
                        break@breakpoint
                    }
                    tasks[tasks.indexOf(t)].status = GitTaskType.SUCCESS
                    Timber.e("end => ${t.gitCommand.name}")
                }
                GitCommand.CREATE_GITHUB_REPO -> {
                    Timber.e("start => ${t.gitCommand.name}")
                    tasks[tasks.indexOf(t)].status = GitTaskType.RUNNING
                    // The repository is named after the project. On success, the response's clone
                    // URL, name, owner login and pages flag are kept for the later steps.
                    val result = githubSource.createRepo(project.name, apiToken)
                    if (!result.hasData()) {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(result.exceptionOrNull())
                        break@breakpoint
                    }
                    tasks[tasks.indexOf(t)].status = GitTaskType.SUCCESS
                    val repoCreate = (result as Resource.Success).data
                    cloneUrl = repoCreate.clone_url
                    name = repoCreate.name
                    // The owner is null when the response carries no owner login; the Pages step
                    // then fails.
                    owner = repoCreate.owner?.login
                    hasPage = repoCreate.has_pages
                    Timber.e("end => ${t.gitCommand.name}")
                }
                GitCommand.GET_GITHUB_REPO -> {
                    Timber.e("start => ${t.gitCommand.name}")
                    tasks[tasks.indexOf(t)].status = GitTaskType.RUNNING
                    // Both keys are present only on tasks built from a matching remote URL.
                    // Without them the step fails without calling GitHub.
                    val repoOwner: String? = if (t.inputs.containsKey("owner")) t.inputs["owner"] as String else null
                    val repoName: String? = if (t.inputs.containsKey("repo")) t.inputs["repo"] as String else null
                    if (repoOwner != null && repoName != null) {
                        val result = githubSource.getRepo(repoOwner, repoName, apiToken)
                        if (!result.hasData()) {
                            tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                            error.set(result.exceptionOrNull())
                            break@breakpoint
                        }
                        tasks[tasks.indexOf(t)].status = GitTaskType.SUCCESS
                        val repo = (result as Resource.Success).data
                        cloneUrl = repo.clone_url
                        name = repo.name
                        owner = repo.owner?.login
                        hasPage = repo.has_pages
                        Timber.e("end => ${t.gitCommand.name}")
                    } else {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(Exception("Repository not found in github"))
                        break@breakpoint
                    }
                }
                GitCommand.ADD_ORIGIN -> {
                    Timber.e("start => ${t.gitCommand.name}")
                    tasks[tasks.indexOf(t)].status = GitTaskType.RUNNING
                    // Stops the run if no repository step supplied a clone URL; the remote is
                    // always added as "origin".
                    if (cloneUrl == null) {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(Exception("Failed to create github repository"))
                        break@breakpoint
                    }
                    val result = gitRepository.addRemote(project, "origin", cloneUrl)
                    if (!result.hasData()) {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(result.exceptionOrNull())
                        break@breakpoint
                    }
                    tasks[tasks.indexOf(t)].status = GitTaskType.SUCCESS
                    Timber.e("end => ${t.gitCommand.name}")
                }
                GitCommand.PUSH -> {
                    Timber.e("start => ${t.gitCommand.name}")
                    tasks[tasks.indexOf(t)].status = GitTaskType.RUNNING
                    // The same apiToken given to the GitHub calls is passed to push.
                    val result = gitRepository.push(project, apiToken)
                    if (!result.hasData()) {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(result.exceptionOrNull())
                        break@breakpoint
                    }
                    tasks[tasks.indexOf(t)].status = GitTaskType.SUCCESS
                    Timber.e("end => ${t.gitCommand.name}")
                }
                GitCommand.GET_GITHUB_PAGE -> {
                    Timber.e("start => ${t.gitCommand.name}")
                    tasks[tasks.indexOf(t)].status = GitTaskType.RUNNING
                    // Both values come from the repository response; without them the Pages calls
                    // cannot be addressed.
                    if (owner == null || name == null) {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(Exception("Repository not found in github"))
                        break@breakpoint
                    }



                    // If the repo already has Pages, its current info is fetched; otherwise Pages
                    // is enabled. Example: a repo just created with has_pages false goes to
                    // enablePages.
                    val result =  if (hasPage) githubSource.getPages(owner, name, apiToken) else githubSource.enablePages(owner, name, apiToken)
                    if (!result.hasData()) {
                        tasks[tasks.indexOf(t)].status = GitTaskType.FAILED
                        error.set(result.exceptionOrNull())
                        break@breakpoint
                    }
                    val page = (result as Resource.Success).data
                    tasks[tasks.indexOf(t)].status = GitTaskType.SUCCESS
                    // The page info is stored on the task, so it travels with the list handed on
                    // at the end.
                    tasks[tasks.indexOf(t)].result = page
                    // HTTPS enforcement is requested only when it is off. That call's result does
                    // not change the task, which is already SUCCESS.
                    if (!page.https_enforced) {
                        githubSource.enablePageHttps(owner, name, apiToken)
                    }
                    Timber.e("end => ${t.gitCommand.name}")
                }
                else -> {}
            }
        }
        // The shared error and task list go to the block run on the main dispatcher. This method
        // posts nothing to resultLiveData after Loading.
        withContext(Dispatchers.Main, FinishDeployCoroutine(this@GitBottomSheetViewModel, error, tasks))
    }

}

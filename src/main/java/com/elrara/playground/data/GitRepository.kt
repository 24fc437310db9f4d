/*
 * Wraps JGit operations as suspend functions that move to the IO dispatcher and report the outcome
 * as Result.Success or Result.Error, logging failures with Timber. Each gitX method opens the
 * repository at project.rootDir with Git.open inside use, so the handle is closed before the
 * result is returned and no state carries over between calls. The generic gitX methods cast their
 * payload to Result<T> unchecked, so T must match the payload. The typed wrappers at the end fix
 * T, and several of them construct a GitXCoroutine object and invoke it with the current coroutine
 * scope.
 */
package com.elrara.playground.data

import app.project.Project
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.api.ListBranchCommand
import org.eclipse.jgit.api.Status
import org.eclipse.jgit.lib.Ref
import org.eclipse.jgit.revwalk.RevCommit
import org.eclipse.jgit.lib.BranchTrackingStatus
import org.eclipse.jgit.lib.ProgressMonitor
import org.eclipse.jgit.transport.RemoteRefUpdate
import org.eclipse.jgit.transport.URIish
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider
import timber.log.Timber

/**
 * Has no fields, so a single injected instance can serve any number of projects.
 */
class GitRepository @Inject constructor() {
    suspend fun clone(
        url: String,
        directory: File,
        username: String,
        password: String
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        // Clones every branch of url into directory, authenticating with the given user name and
        // password; the monitor only prints progress to stdout.
        try {
            Git.cloneRepository()
                .setURI(url)
                .setDirectory(directory)
                .setProgressMonitor(object : ProgressMonitor {
                    override fun start(totalTasks: Int) {
                        println("progress => start")
                    }

                    override fun beginTask(title: String, totalWork: Int) {
                        println("progress => begin $title : $totalWork")
                    }

                    override fun update(completed: Int) {
                        println("progress => $completed")
                    }

                    override fun endTask() {
                        println("progress => end")
                    }

                    // Returning false means JGit is never asked to stop the clone from here.
                    override fun isCancelled(): Boolean {
                        println("progress => canceled")
                        return false
                    }
                })
                .setCloneAllBranches(true)
                .setCredentialsProvider(
                    UsernamePasswordCredentialsProvider(
                        username,
                        password
                    )
                )
                .call()
                .use { result ->
                    Timber.e("progress => ${result.repository.directory.name}")
                }
            // Reached only when call() returned without throwing and the cloned Git was closed by
            // use.
            Result.Success(true)
        } catch (e: Exception) {
            // The failure is logged on the main thread
            withContext(Dispatchers.Main) {
                Timber.d(e)
            }
            Result.Error(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitAdd(project: Project, filePatternList: List<String> = listOf(".")): Result<T> = withContext(Dispatchers.IO) {
        try {
            // All patterns go into one AddCommand before a single call, so the default "." stages
            // everything under the working tree root; an empty list makes JGit's AddCommand throw,
            // which comes back as Result.Error.
            Git.open(project.rootDir).use { git -> git.add().apply {
                filePatternList.forEach { filepattern -> addFilepattern(filepattern) }
            }.call() }
            Result.Success(true) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitBranch(project: Project): Result<T> = withContext(Dispatchers.IO) {
        try {
            // ListMode.ALL returns local and remote-tracking refs together, for example
            // refs/heads/main and refs/remotes/origin/main, as the List<Ref> that branches()
            // expects.
            val branchList = Git.open(project.rootDir).use { git -> git.branchList().apply {
                setListMode(ListBranchCommand.ListMode.ALL)
            }.call() }
            Result.Success(data = branchList) as Result<T>
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitCheckout(project: Project, branchName: String, isCreate: Boolean): Result<T> = withContext(Dispatchers.IO) {
        try {
            // With isCreate true the branch is made from HEAD and an existing name fails; with
            // false the branch must already exist.
            Git.open(project.rootDir).use { git -> git.checkout().apply {
                setName(branchName)
                setCreateBranch(isCreate)
            }.call() }
            Result.Success(true) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitCommit(project: Project, isAll: Boolean, message: String): Result<T> = withContext(Dispatchers.IO) {
        try {
            Git.open(project.rootDir).use { git -> git.commit().apply {
                // With isAll true, modified and deleted tracked files are staged before
                // committing; untracked files are still left out.
                setAll(isAll)
                setMessage(message)
            }.call() }
            Result.Success(true) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitCommitTracking(project: Project): Result<T> = withContext(Dispatchers.IO) {
        try {
            // Both are vars because they are filled inside the use block and read after the
            // repository is closed.
            var branch = ""
            var tracking: BranchTrackingStatus? = null
            Git.open(project.rootDir).use { git ->
                branch = git.repository.branch
                // BranchTrackingStatus.of gives null when the branch has no upstream, so ahead and
                // behind become empty strings; two commits ahead and none behind on main gives
                // {branch=main, ahead=2, behind=0}.
                tracking = BranchTrackingStatus.of(git.repository, git.repository.fullBranch)
            }
            Result.Success(
                mapOf(
                    "branch" to branch,
                    "ahead" to tracking?.let { t -> t.aheadCount.toString() }.orEmpty(),
                    "behind" to tracking?.let { t -> t.behindCount.toString() }.orEmpty()
                )
            ) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitStatus(project: Project): Result<T> = withContext(Dispatchers.IO) {
        try {
            // The Status is computed by call() and handed back after use has closed the
            // repository.
            val status = Git.open(project.rootDir).use { git -> git.status().call() }
            Result.Success(status) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitLog(project: Project): Result<T> = withContext(Dispatchers.IO) {
        try {
            // toList walks the lazy RevWalk result, newest commit first from HEAD, while the
            // repository is still open; iterating after use closes it would read a closed
            // repository.
            val commits = Git.open(project.rootDir).use { git -> git.log().call().toList() }
            Result.Success(commits) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitSetRemote(project: Project, remote: String, url: String = ""): Result<T> = withContext(Dispatchers.IO) {
        try {
            Git.open(project.rootDir).use { git -> git.remoteAdd().apply {
                setName(remote)
                setUri(URIish(url))
            }.call() }
            Result.Success(true) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitSetIdentity(project: Project, name: String, email: String): Result<T> = withContext(Dispatchers.IO) {
        try {
            // setString only changes the in-memory config; save() writes it to the repository's
            // config file, and the null subsection puts both keys under the plain [user] section.
            Git.open(project.rootDir).use { git -> git.repository.config.apply {
                setString("user", null, "name", name)
                setString("user", null, "email", email)
            }.save() }
            Result.Success(true) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitReset(project: Project): Result<T> = withContext(Dispatchers.IO) {
        try {
            // With no mode or ref given, JGit resets the index to HEAD in mixed mode, unstaging
            // changes while leaving working files as they are.
            Git.open(project.rootDir).use { git -> git.reset().call() }
            Result.Success(true) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitPull(project: Project): Result<T> = withContext(Dispatchers.IO) {
        try {
            // Pulls from the current branch's configured upstream with no credentials provider set
            // here.
            Git.open(project.rootDir).use { git -> git.pull().call() }
            Result.Success(true) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> gitPush(project: Project): Result<T> = withContext(Dispatchers.IO) {
        try {
            // push() returns one PushResult per remote URI; flattening their remote updates and
            // keeping only the rejected statuses collects every ref the remote refused.
            val rejected = Git.open(project.rootDir).use { git -> git.push().call().flatMap { it.remoteUpdates } }
                .filter { update ->
                    update.status in setOf(
                        RemoteRefUpdate.Status.REJECTED_NODELETE,
                        RemoteRefUpdate.Status.REJECTED_NONFASTFORWARD,
                        RemoteRefUpdate.Status.REJECTED_REMOTE_CHANGED,
                        RemoteRefUpdate.Status.REJECTED_OTHER_REASON
                    )
                }
            // A rejected push does not throw inside JGit, so error() raises an
            // IllegalStateException, for example "Push rejected: refs/heads/main
            // REJECTED_NONFASTFORWARD", which the catch below turns into Result.Error.
            if (rejected.isNotEmpty()) {
                error("Push rejected: " + rejected.joinToString { "${it.remoteName} ${it.status}" })
            }
            Result.Success(true) as Result<T>
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(exception = e)
        }
    }

    // The operations of the editor's git sheets, each run on the IO dispatcher.

    suspend fun init(project: Project): Result<Boolean> = withContext(Dispatchers.IO) { GitInitCoroutine(project)(this) }

    /**
     * Unlike gitStatus, the result type is fixed to Status here.
     */
    suspend fun status(project: Project): Result<Status> = withContext(Dispatchers.IO) { GitStatusCoroutine(project)(this) }

    /** The current branch, and how far it is ahead of and behind its upstream. */
    suspend fun branchMap(project: Project): Result<Map<String, String>> = gitCommitTracking(project)

    /**
     * Fixes T to Boolean, matching the Success(true) that gitAdd returns.
     */
    suspend fun add(project: Project, filePatternList: List<String> = listOf(".")): Result<Boolean> = gitAdd(project, filePatternList)

    /** Checks out branchName; createBranch makes it first (git checkout -b). */
    suspend fun checkout(project: Project, branchName: String, createBranch: Boolean): Result<Boolean> =
        gitCheckout(project, branchName, createBranch)

    /** Commits; all stages the changes of tracked files first (git commit -a). */
    suspend fun commit(project: Project, all: Boolean, message: String): Result<Boolean> = gitCommit(project, all, message)

    /**
     * Fixes the result to a list of commits, built by GitLogCoroutine run in the IO scope.
     */
    suspend fun logs(project: Project): Result<List<RevCommit>> = withContext(Dispatchers.IO) { GitLogCoroutine(project)(this) }

    /**
     * Fixes T to List<Ref>, the payload gitBranch produces.
     */
    suspend fun branches(project: Project): Result<List<Ref>> = gitBranch(project)

    /** Each remote as "name url". */
    suspend fun remotes(project: Project): Result<List<String>> =
        withContext(Dispatchers.IO) { GitRemoteListWithNameCoroutine(project)(this) }

    /** The url of each remote. */
    suspend fun getRemoteList(project: Project): Result<List<String>> =
        withContext(Dispatchers.IO) { GitRemoteListCoroutine(project)(this) }

    /**
     * Builds a GitRemoteAddCoroutine from name and url and runs it in the IO scope.
     */
    suspend fun remoteAdd(project: Project, name: String, url: String): Result<Boolean> =
        withContext(Dispatchers.IO) { GitRemoteAddCoroutine(project, name, url)(this) }

    /**
     * Same call and result as remoteAdd, under the other name.
     */
    suspend fun addRemote(project: Project, name: String, url: String): Result<Boolean> = remoteAdd(project, name, url)

    /** Pushes the current branch to origin as userName with password. */
    suspend fun push(project: Project, userName: String, password: String): Result<Boolean> =
        withContext(Dispatchers.IO) { GitPushCoroutine(project, userName, password)(this) }

    /** Pushes with a GitHub token, sent as the user name with an empty password. */
    suspend fun push(project: Project, token: String): Result<Boolean> = push(project, token, "")
}

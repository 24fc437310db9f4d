/*
 * Drives the two git view models against real JGit repositories in a temporary folder and a local
 * GitHub-like server that Servers starts before each test and stops after it. Results arrive
 * through LiveData after background work, so await polls them while idling the main looper, and
 * toast collects the sheet's messages in order. token gets an access token through the server's
 * OAuth code flow. The tests cover init, add, commit, checkout, remote add, push and logs through
 * the sheet, the full deploy chain and its re-run, a deploy with a bad token, and a push the
 * remote refuses.
 */
package com.elrara.playground.ui.editor.dialog

import android.os.Looper
import androidx.lifecycle.LiveData
import app.github.source.GithubSource
import app.project.Project
import com.elrara.playground.data.GitCommand
import com.elrara.playground.data.GitRepository
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.git.GitTask
import com.elrara.playground.data.model.git.GitTaskType
import com.elrara.playground.data.model.github.login.LoginRequest
import com.elrara.playground.data.model.github.page.GithubPageResponse
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.api.Status
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Servers

/** The editor's git sheets on real repositories, pushing to the GitHub replacement. */
@RunWith(RobolectricTestRunner::class)
class GitSheetsTest {
    private lateinit var dir: File
    private lateinit var project: Project

    @Before
    fun start() {
        Servers.start()
        dir = Files.createTempDirectory("site").toFile()
        File(dir, "index.html").writeText("<h1>Hi</h1>")
        // The title ends with the last six characters of the temporary folder's name, and it is
        // the name later passed to createRepo and used by the deploy.
        project = Project("p1", "site-${dir.name.takeLast(6)}", "", true, "WEB", dir.path, false)
    }

    @After
    fun stop() {
        Servers.stop()
        dir.deleteRecursively()
    }

    /**
     * Tries up to 400 times, 25 ms apart, about ten seconds plus idling time, and returns the
     * value as soon as done accepts it. Idling the main looper each round runs the work posted to
     * it, so LiveData updates land. On timeout it fails and shows the last value seen.
     */
    private fun <T> await(live: LiveData<T>, done: (T?) -> Boolean): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(live.value)) return live.value
            Thread.sleep(25)
        }
        throw AssertionError("no answer: ${live.value}")
    }

    /**
     * Redirects are off so the authorize call's Location header can be read. The code after
     * "code=" is then traded through GithubSource.getAccessToken, together with the same client id
     * and its secret, for the access token.
     */
    private fun token(): String {
        val web = System.getProperty("galvotro.github.url")!!
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val location = client.newCall(Request.Builder().url("${web}login/oauth/authorize?client_id=galvotro-playground").build())
            .execute().use { it.header("Location")!! }
        val login = LoginRequest("galvotro-playground", "galvotro-playground-secret", location.substringAfter("code="))
        return runBlocking { (GithubSource().getAccessToken(login) as Result.Success).data.access_token!! }
    }

    /**
     * Shared across calls so toast can tell new messages from old ones by list size.
     */
    private val toasts = mutableListOf<String>()

    /** The next message the sheet shows, once its status has been read again. */
    private fun toast(model: GitSheetDialogViewModel): String {
        // The observer is added only once per model, since a second observer would record every
        // message twice. Null messages are skipped.
        if (!model.toastMessage.hasObservers()) model.toastMessage.observeForever { if (it != null) toasts += it }
        val seen = toasts.size
        // Waits both for a new message and for statusResult to settle on success or error, so the
        // next step starts from a refreshed status. For example, with 2 messages already seen, it
        // returns toasts[2] once a third arrives.
        await(model.statusResult) { toasts.size > seen && (it is Result.Success || it is Result.Error) }
        return toasts[seen]
    }

    @Test
    fun initCommitCheckoutAndPushThroughTheSheet() {
        val model = GitSheetDialogViewModel(GitRepository(), GithubSource())
        model.initGit(project)
        // Initialising also reads the status, in which the only file, index.html, is untracked.
        val status = await(model.statusResult) { it is Result.Success } as Result.Success<Status>
        assertEquals(setOf("index.html"), status.data.untracked)

        model.gitAdd(project)
        // Waits until index.html shows as added, so the commit has something staged.
        await(model.statusResult) { (it as? Result.Success)?.data?.added == setOf("index.html") }
        model.gitCommit(project, false, "first")
        assertEquals("commit operation success", toast(model))
        // A clean status after the commit shows that every staged change went in.
        assertTrue((model.statusResult.value as Result.Success).data.isClean)

        // The true argument creates the branch. branchMap's "branch" entry then names it.
        model.gitCheckout(project, "feature", true)
        assertEquals("check operation success", toast(model))
        await(model.branchMap) { (it as? Result.Success)?.data?.get("branch") == "feature" }
        // Creating the same branch a second time does not give the success text. The message names
        // the branch instead.
        model.gitCheckout(project, "feature", true)
        assertTrue(toast(model).contains("feature"))

        // No origin yet: the push fails with JGit's message.
        val token = token()
        model.gitPush(project, token, "", true)
        assertTrue(toast(model).isNotBlank())

        // The repository is made directly through GithubSource and then added as origin.
        // operationState reports the remotes as "name url" lines.
        val repo = runBlocking { (GithubSource().createRepo(project.title, token) as Result.Success).data }
        model.gitRemoteAdd(project, "origin", repo.clone_url!!)
        assertEquals(listOf("origin ${repo.clone_url}"), (await(model.operationState) { it is Result.Success } as Result.Success).data)
        model.gitPush(project, token, "", true)
        assertEquals("push operation success", toast(model))
        // Listing the server's refs confirms the pushed branch exists there, using the token as
        // the user name and an empty password.
        val refs = Git.lsRemoteRepository().setRemote(repo.clone_url)
            .setCredentialsProvider(UsernamePasswordCredentialsProvider(token, "")).call().map { it.name }
        assertTrue(refs.toString(), "refs/heads/feature" in refs)

        model.gitLogs(project)
        // The log holds the single commit, compared by its short message.
        assertEquals(listOf("first"), (await(model.commitLogs) { it is Result.Success } as Result.Success).data.map { it.shortMessage })
    }

    @Test
    fun deployMakesTheRepositoryPushesAndPublishesThePages() {
        val model = GitBottomSheetViewModel(GitRepository(), GithubSource())
        model.deployGithubPage(project, "publish", token(), false)
        // The deploy reports every step as a GitTask, in the order the steps ran.
        val tasks = (await(model.result) { it is Result.Success || it is Result.Error } as Result.Success<List<GitTask>>).data
        assertEquals(
            listOf(GitCommand.INIT, GitCommand.ADD, GitCommand.COMMIT, GitCommand.CREATE_GITHUB_REPO, GitCommand.ADD_ORIGIN, GitCommand.PUSH, GitCommand.GET_GITHUB_PAGE),
            tasks.map { it.gitCommand }
        )
        assertTrue(tasks.all { it.status == GitTaskType.SUCCESS })
        val page = tasks.last().result as GithubPageResponse
        // The last step's result is the pages response, whose URL lies under the server's pages/
        // path.
        assertTrue(page.html_url!!, page.html_url!!.startsWith(System.getProperty("galvotro.github.url")!! + "pages/"))

        // Pushing again finds the GitHub origin and checks that repository instead of making one.
        File(dir, "index.html").writeText("<h1>Hello</h1>")
        model.deployGithubPage(project, "again", token(), true)
        shadowOf(Looper.getMainLooper()).idle()
        val again = (await(model.result) { it is Result.Success || it is Result.Error } as Result.Success<List<GitTask>>).data
        // This run has neither INIT nor GET_GITHUB_PAGE, so the pages step does not repeat.
        assertEquals(listOf(GitCommand.ADD, GitCommand.COMMIT, GitCommand.GET_GITHUB_REPO, GitCommand.ADD_ORIGIN, GitCommand.PUSH), again.map { it.gitCommand })
    }

    @Test
    fun aRejectedTokenStopsTheDeployAtTheRepositoryStep() {
        val model = GitBottomSheetViewModel(GitRepository(), GithubSource())
        model.deployGithubPage(project, "publish", "not-a-token", false)
        // A failed deploy still carries its task list in the error's data. Steps before the
        // repository succeed, the repository step fails, and later steps stay NOT_START.
        val error = await(model.result) { it is Result.Success || it is Result.Error } as Result.Error
        val tasks = (error.data as List<*>).map { it as GitTask }
        assertEquals(GitTaskType.SUCCESS, tasks.first { it.gitCommand == GitCommand.COMMIT }.status)
        assertEquals(GitTaskType.FAILED, tasks.first { it.gitCommand == GitCommand.CREATE_GITHUB_REPO }.status)
        assertEquals(GitTaskType.NOT_START, tasks.first { it.gitCommand == GitCommand.PUSH }.status)
    }

    @Test
    fun aPushTheRemoteRejectsIsNotReportedAsDone() {
        val model = GitSheetDialogViewModel(GitRepository(), GithubSource())
        model.initGit(project)
        await(model.statusResult) { it is Result.Success }
        model.gitAdd(project)
        await(model.statusResult) { (it as? Result.Success)?.data?.added == setOf("index.html") }
        model.gitCommit(project, false, "first")
        assertEquals("commit operation success", toast(model))
        val token = token()
        val repo = runBlocking { (GithubSource().createRepo(project.title, token) as Result.Success).data }
        model.gitRemoteAdd(project, "origin", repo.clone_url!!)
        await(model.operationState) { it is Result.Success }
        model.gitPush(project, token, "", true)
        assertEquals("push operation success", toast(model))

        // Another device pushes first, so this device's next commit is no fast-forward of the remote.
        val other = Files.createTempDirectory("other").toFile()
        val credentials = UsernamePasswordCredentialsProvider(token, "")
        Git.cloneRepository().setURI(repo.clone_url).setDirectory(other).setCredentialsProvider(credentials).call().use { git ->
            File(other, "about.html").writeText("<p>About</p>")
            git.add().addFilepattern("about.html").call()
            git.commit().setMessage("from the other device").call()
            git.push().setCredentialsProvider(credentials).call()
        }
        // The clone is removed once its push is done. Only the server keeps its commit, so the
        // project's next commit does not build on it.
        other.deleteRecursively()
        File(dir, "index.html").writeText("<h1>Hello</h1>")
        model.gitCommit(project, true, "second")
        assertEquals("commit operation success", toast(model))
        model.gitPush(project, token, "", true)
        val message = toast(model)
        // The sheet's message carries JGit's REJECTED_NONFASTFORWARD status instead of the success
        // text.
        assertTrue(message, message.contains("REJECTED_NONFASTFORWARD"))
    }
}

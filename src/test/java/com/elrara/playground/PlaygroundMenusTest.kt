/*
 * Drives the playground's menus, sheets and project actions through the UI that PlaygroundScreens
 * builds, against the local servers and a seeded Firestore. Some tests first set host state by
 * hand: an online network, a Python binary and an installed terminal module, or a documents
 * provider for the export picker. Started activities are not launched by Robolectric. Each test
 * takes the Intent from the shadow application, checks it and launches it itself where the flow
 * continues there: a GitHub redirect, the package screen or the terminal. The Python tests clean
 * up the app's data folder in finally, so the installed-terminal state does not carry into other
 * tests.
 */
package com.elrara.playground

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.aldario.galvotro.R
import com.aldario.galvotro.termux.app.TermuxActivity
import com.elrara.playground.ui.editor.pythonpackage.PythonPackageActivity
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import prefs.GithubPrefManager
import termux.TermuxConstants

/** The playground's menus and sheets: GitHub, the editor's help and packages, the project actions, Python runs. */
@RunWith(RobolectricTestRunner::class)
class PlaygroundMenusTest : PlaygroundScreens() {

    /** Host state: the active network reaches the internet. */
    private fun online() {
        // The shadow connectivity manager is changed in place for the active network, so code
        // checking for an internet capability sees one until the test ends.
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Nodes whose text contains the given text. runCatching turns a failure to fetch, such as when
     * no Compose hierarchy is showing yet, into an empty list, so that await can keep polling.
     */
    private fun composeText(text: String) = runCatching { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes() }.getOrDefault(emptyList())

    private fun more(name: String) {
        // Climbs from the name's text to the first clickable ancestor, the card itself.
        var card: View? = await { shown(name) }
        while (card != null && !card.isClickable) card = card.parent as? View
        // The card's first ImageButton in depth-first order is its more-options button. The !!
        // fails the test if no clickable ancestor was found.
        card!!.all().filterIsInstance<ImageButton>().first().performClick()
        idle()
    }

    @Test
    fun githubConnectsAndAWebProjectIsCommittedPushedAndDeployed() {
        online()
        // The GitHub item is expected to open a browser: an ACTION_VIEW intent whose data is the
        // authorize address.
        shadowOf(activity).clickMenuItem(R.id.github)
        val authorize = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, authorize.action)
        // The browser: GitHub's sign-in page sends it back to the redirect address with a code.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(authorize.data.toString()).build()).execute().use { it.header("Location")!! }
        // Relaunches the activity with that address as a VIEW intent, the way the browser would
        // hand it back. All later steps act on this new activity.
        activity = Robolectric.buildActivity(PlayGroundActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup().get()
        // Polls until the code has been exchanged and a token saved; the token then authorizes the
        // final page fetch.
        val token = await { GithubPrefManager(app).getToken() }

        create("Web", "Pages")
        open("Pages")
        // The git sheet makes the folder a repository; the deploy then commits, makes the GitHub
        // repository, adds it as origin, pushes and publishes the site.
        shadowOf(activity).clickMenuItem(R.id.gitCommit)
        // The commit sheet's effect, a .git directory in the project, is the signal to close the
        // sheet.
        await { File(project("Pages"), ".git").takeIf { it.isDirectory } }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        shadowOf(activity).clickMenuItem(R.id.gitPush)
        await { composeText("Successfully Deployed").takeIf { it.isNotEmpty() } }
        // The deployed site's address is the first text containing "/pages/". Its semantics Text
        // entries are joined into one string.
        val site = await { composeText("/pages/").firstOrNull() }.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString("")
        val page = OkHttpClient().newCall(Request.Builder().url(site).header("Authorization", "token $token").build()).execute().use { it.body!!.string() }
        // The page served from the deployed site must match the project's index.html byte for
        // byte.
        assertEquals(File(project("Pages"), "index.html").readText(), page)
    }

    @Test
    fun helpAndPythonPackagesOpenFromTheEditor() {
        online()
        // Seeds one help document and one verified Python package, so each screen has exactly one
        // known entry to show.
        FirebaseFirestore.getInstance().collection("HelpDocs").document("loops")
            .set(mapOf("id" to "loops", "title" to "Loops in C", "description" to "for and while", "sort" to 1))
        FirebaseFirestore.getInstance().collection("PythonPackages").document("requests").set(mapOf("name" to "requests", "verified" to true))
        create("C", "Helped")
        open("Helped")
        shadowOf(activity).clickMenuItem(R.id.editorHelpFragment)
        await { composeText("Loops in C").takeIf { it.isNotEmpty() } }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        shadowOf(activity).clickMenuItem(R.id.pythonPackage)
        val packages = shadowOf(app).nextStartedActivity
        // The package menu starts PythonPackageActivity instead of a fragment, so that activity is
        // launched here from the recorded Intent.
        assertEquals(PythonPackageActivity::class.java.name, packages.component!!.className)
        Robolectric.buildActivity(PythonPackageActivity::class.java, packages).setup()
        await { composeText("requests").takeIf { it.isNotEmpty() } }
    }

    @Test
    fun editAndDeleteActOnAProject() {
        create("C", "Old")
        create("C", "Gone")
        more("Old")
        tap("Edit")
        // Clears the field still showing the old name; after that, the field is found by its
        // "Project Name" label.
        compose.onNodeWithText("Old").performTextClearance()
        compose.onNodeWithText("Project Name").performTextInput("New")
        compose.onNodeWithText("Save").performClick()
        // A successful save returns to the project list, where the new name must appear.
        await { (destination() == R.id.projectListFragment).takeIf { it } }
        await { shown("New") }

        more("Gone")
        tap("Delete")
        tap("Confirm")
        // Deleting removes the project folder; the card has to be gone from the list as well.
        await { (!project("Gone").exists()).takeIf { it } }
        assertEquals(null, shown("Gone"))

        // Export: the picker gives back a folder of a documents provider over a real directory.
        Robolectric.setupContentProvider(Folders::class.java, "folders")
        more("New")
        tap("Export to disk")
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.action)
        val folder = File(app.cacheDir, "picked").apply { mkdirs() }
        // Answers the picker with a tree whose document id is the picked folder's absolute path,
        // the id form Folders expects.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(DocumentsContract.buildTreeDocumentUri("folders", folder.path)))
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Project exported" } }
        // The export makes exactly one entry in the picked folder, named after the project.
        val out = folder.listFiles()!!.single()
        fun files(dir: File) = dir.walk().filter { it.isFile }.associate { it.relativeTo(dir).path to it.readText() }
        assertTrue(files(out).isNotEmpty())
        // Maps each file's relative path to its text, so the export matches the project's tree and
        // contents exactly.
        assertEquals(files(project(out.name)), files(out))
    }

    /** The picked folder's documents provider, over a real directory (Robolectric asks providers in the pre-O query form, which DocumentsProvider refuses). */
    class Folders : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        /**
         * Opens the file named by the document id, in the mode the caller asked for.
         */
        override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(File(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))
        /**
         * One row describing the document. The row builder skips any column that is not in the
         * projection. Folders are typed as directories and everything else as text/plain, and
         * every document accepts writes and child creation.
         */
        override fun query(uri: Uri, projection: Array<String>?, where: String?, args: Array<String>?, order: String?) = MatrixCursor(projection).apply {
            val f = File(DocumentsContract.getDocumentId(uri))
            newRow().add(Document.COLUMN_DISPLAY_NAME, f.name).add(Document.COLUMN_MIME_TYPE, if (f.isDirectory) Document.MIME_TYPE_DIR else "text/plain")
                .add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_WRITE or Document.FLAG_DIR_SUPPORTS_CREATE)
        }
        // DocumentsContract.createDocument: a file or folder in the given one.
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
            // The parent's URI comes in the "uri" extra; the method name is ignored, so every call
            // is handled as a create.
            val parent = extras!!.getParcelable<Uri>("uri")!!
            val made = File(DocumentsContract.getDocumentId(parent), extras.getString(Document.COLUMN_DISPLAY_NAME)!!)
            if (extras.getString(Document.COLUMN_MIME_TYPE) == Document.MIME_TYPE_DIR) made.mkdir() else made.createNewFile()
            // The new document's URI sits under the parent's tree, with its path as its id, so
            // later opens resolve to the file just made.
            return Bundle().apply { putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(parent, made.path)) }
        }
    }

    /** Types [program] into the project's main.py, runs it and waits in the terminal it opens until [done]; returns the terminal's text. */
    private fun runInTerminal(name: String, program: String, done: (String) -> Boolean): String {
        // Replaces the whole of the first file's text, then idles so that the edit reaches main.py
        // before the run.
        val editor = open(name)
        editor.text.replace(0, editor.text.length, program)
        idle()
        activity.findViewById<View>(R.id.fab)!!.performClick()
        idle()
        // Waits for the run button to start the terminal activity, skipping any other started
        // intents.
        val terminal = await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == TermuxActivity::class.java.name } }
        val main = File(project(name), "src/main.py")
        assertEquals(program, main.readText())
        // The program is passed as a single argument, the absolute path of main.py, with the
        // project folder as the working directory.
        assertEquals(listOf(main.absolutePath), terminal.getStringArrayExtra("com.aldario.galvotro.execute.arguments")!!.toList())
        assertEquals(project(name).path, terminal.getStringExtra("com.aldario.galvotro.execute.cwd"))
        val screen = Robolectric.buildActivity(TermuxActivity::class.java, terminal).setup().get().window.decorView
        // Returns the first terminal TextView whose text satisfies done, polling until the output
        // has arrived.
        return await { screen.all().filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull(done) }
    }

    /** Host state: the terminal module is installed, with Python in its programs folder. */
    private fun terminalInstalled() {
        // Listing dynamicterminal among the package's split names makes the module count as
        // installed.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).splitNames = arrayOf("dynamicterminal")
        val python = File(TermuxConstants.BIN_DIR, "python")
        python.parentFile!!.mkdirs()
        // An empty file is enough here: the check only needs Python to exist in the programs
        // folder.
        python.writeText("")
    }

    @Test
    fun aTypedPythonProgramPrintsInTheTerminalOnceItsModuleIsInstalled() {
        create("Python", "Hello")
        tap("Hello")
        // Before the module is installed, opening a Python project starts the module install
        // screen instead of the editor.
        assertEquals("com.aldario.galvotro.dynamicmodule.ModuleInstallActivity", shadowOf(app).nextStartedActivity.component!!.className)

        terminalInstalled()
        try {
            // It runs in the project's folder: the program prints that folder's name and its sum.
            val printed = "Hello ${(1..12).sumOf { it * it }}"
            val text = runInTerminal("Hello", "import os\nprint(os.path.basename(os.getcwd()), sum(n * n for n in range(1, 13)))\n") { it.endsWith("\n$printed\n") }
            // Everything after the cwd line: the echoed command, then exactly one printed line.
            assertEquals("$ python ${File(project("Hello"), "src/main.py").absolutePath}\n$printed\n", text.substringAfter("cwd: ${project("Hello").path}\n"))
        } finally {
            // The data folder is removed whether or not the run passed.
            File("/data/data/com.aldario.galvotro").deleteRecursively()
        }
    }

    @Test
    fun aPythonErrorShowsInTheTerminal() {
        create("Python", "Broken")
        terminalInstalled()
        try {
            val text = runInTerminal("Broken", "values = [3, 1]\nprint(values[len(values)])\n") { it.contains("IndexError") }
            val main = File(project("Broken"), "src/main.py").absolutePath
            assertTrue(text, text.contains("File \"$main\", line 2"))
            assertTrue(text, text.trimEnd().endsWith("IndexError: list index out of range"))
        } finally {
            File("/data/data/com.aldario.galvotro").deleteRecursively()
        }
    }
}

/*
 * Runs the project list and new-project view models against an in-memory Room database and a
 * temporary folder tree. Their work hops to IO and posts back to the main thread, so await idles
 * the main looper and polls a condition until it yields a value. Snack messages are consumed with
 * next, so a later wait cannot match a message left over from an earlier step. Results are checked
 * both in the saved rows and in the files the code writes under root.
 */
package com.elrara.playground.ui.projects

import android.app.Application
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.project.CProject
import app.project.HtmlProject
import app.project.JavaProject
import app.project.Project
import app.project.ProjectType
import app.project.PythonProject
import app.project2.ProjectFiles
import com.elrara.playground.data.GitRepository
import com.elrara.playground.data.ProjectRepository
import com.elrara.playground.data.Result
import com.elrara.playground.data.source.local.AppDatabase
import com.elrara.playground.data.source.local.ProjectLocalDataSource
import com.elrara.playground.ui.preloader.CompilerPreLoader
import com.elrara.playground.ui.projects.dialog.CreateProjectChooseTypeBottomSheet
import com.elrara.playground.ui.projects.dialog.CreateProjectDetailsViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.eclipse.jgit.api.Git
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The project list's and the new-project sheet's rules, on an in-memory project database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because saved() and the setup calls query on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = ProjectRepository(ProjectLocalDataSource(db.projectDao()))
    private val dir = Files.createTempDirectory("projects").toFile()
    /**
     * Projects are written under root, while the source folders for imports live next to it in
     * dir.
     */
    private val root = File(dir, "projects").apply { mkdirs() }

    @After
    fun close() = db.close()

    /** Runs the main looper until the condition holds (the view models' work hops to IO and back). */
    private fun <T> await(get: () -> T?): T {
        // Allows up to 500 rounds about 10 ms apart, roughly five seconds plus looper time, before
        // failing.
        repeat(500) {
            // Runs the tasks posted to the main looper, such as LiveData updates posted from IO,
            // before the condition is read.
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Returns the current value and clears it to null, so the same message cannot satisfy a later
     * wait; the cast fails for a LiveData that is not mutable.
     */
    private fun <T> LiveData<T>.next(): T? = value.also { (this as androidx.lifecycle.MutableLiveData<T>).value = null }

    private fun listModel() = ProjectListViewModel(SavedStateHandle(), repository, app)

    /** The saved projects, read through a fresh query. */
    private fun saved(): List<Project> = db.projectDao().getAllProjects().let { live ->
        live.observeForever {}
        // The observer keeps the LiveData active so Room runs the query; it is never removed.
        await { live.value }
    }

    /**
     * Creates a folder with a main.py and, when info is given, a .playground/info.json holding it.
     */
    private fun folder(name: String, info: String?) = File(dir, name).apply {
        mkdirs()
        File(this, "main.py").writeText("print(1)")
        if (info != null) File(this, ".playground").apply { mkdirs() }.resolve("info.json").writeText(info)
    }

    @Test
    fun folderImportTakesTheInfoOrFallsBackToUnknownAndRefusesAnExistingName() {
        val model = listModel()
        // The info's name Demo becomes the title and the folder name under root, while the snack
        // names the source folder, demo.
        model.projectSearchInDirectory(folder("demo", """{"name":"Demo","description":"A demo","type":"PYTHON"}"""), root.path)
        await { model.getSnackValue().next()?.takeIf { it == "demo imported" } }
        model.projectSearchInDirectory(folder("plain", null), root.path)
        await { model.getSnackValue().next()?.takeIf { it == "plain imported" } }
        val byTitle = await { saved().takeIf { it.size == 2 } }.associateBy { it.title }
        assertEquals(ProjectType.PYTHON, byTitle.getValue("Demo").projectType)
        assertEquals(File(root, "Demo").path, byTitle.getValue("Demo").path)
        assertTrue(File(root, "Demo/main.py").exists())
        // Without an info file the type falls back to UNKNOWN and the title to the folder's name,
        // plain.
        assertEquals(ProjectType.UNKNOWN, byTitle.getValue("plain").projectType)

        // A different folder whose info repeats the name Demo is refused, so the count stays at 2.
        model.projectSearchInDirectory(folder("again", """{"name":"Demo","description":"d","type":"PYTHON"}"""), root.path)
        await { model.getSnackValue().next()?.takeIf { it == "already have e project with this name" } }
        assertEquals(2, saved().size)
    }

    @Test
    fun rootSearchAddsUnsavedFoldersOnceButNotTheSandbox() {
        // These folders sit inside root, where the search looks.
        folder("projects/one", """{"name":"One","description":"d","type":"C"}""")
        folder("projects/two", null)
        folder("projects/.sandbox", null)
        val model = listModel()
        // Only one and two are expected to be saved; .sandbox is skipped.
        model.projectSearchAfterAppUpdate(root)
        val titles = await { saved().takeIf { it.size == 2 } }.map { it.title }.sorted()
        assertEquals(listOf("One", "two"), titles)
        // The call returns a job; a second search over the same folders must add nothing once it
        // completes.
        val again = model.projectSearchAfterAppUpdate(root)
        await { again.isCompleted.takeIf { it } }
        assertEquals(2, saved().size)
    }

    @Test
    fun exportCopiesTheFolderAndReportsWhenTheCopyIsThere() {
        val project = Project("id", "Demo", "d", true, "PYTHON", folder("Demo", null).path, false)
        val target = File(dir, "export").apply { mkdirs() }
        val model = listModel()
        model.copyProject(project, target)
        await { model.getSnackValue().next()?.takeIf { it == "Project exported" } }
        assertTrue(File(target, "Demo/main.py").exists())
        // A second export to the same target is expected to report a message naming Demo instead
        // of Project exported.
        model.copyProject(project, target)
        assertTrue(await { model.getSnackValue().next() }.contains("Demo"))
    }

    @Test
    fun sandboxIsSavedUnderItsTypeAndFoundAgain() {
        val model = listModel()
        // The path places the sandbox under root/.sandbox/python, where its source file is
        // checked.
        val sandbox = PythonProject("PYTHON", "python", "python sandbox project", true, "PYTHON", File(root, ".sandbox/python").path, true, false, false, false)
        model.saveSandboxProject(sandbox, app)
        // The sandbox LiveData holds a Result, and only a Success carries the found project.
        val found = await { (model.getSandboxProjectLiveData().value as? Result.Success)?.data }
        assertEquals("python", found.title)
        assertTrue(File(root, ".sandbox/python/src/main.py").exists())
    }

    @Test
    fun theSearchQueryPicksAllOrMatchingProjects() {
        runBlocking {
            repository.addProject(Project("1", "Demo", "d", true, "C", "/p/1", false))
            repository.addProject(Project("2", "Other", "d", true, "C", "/p/2", false))
        }
        val model = listModel()
        // observeForever keeps the LiveData collecting from the flow so values arrive.
        val projects = model.getProjects().asLiveData().apply { observeForever {} }
        await { (projects.value as? Result.Success)?.data?.takeIf { it.size == 2 } }
        // Dem matches only Demo, so one project is expected afterwards.
        model.setSearch("Dem")
        assertEquals("Demo", await { (projects.value as? Result.Success)?.data?.singleOrNull() }.title)
    }

    @Test
    fun nameDetailsAndPackageRules() {
        val rules = CreateProjectChooseTypeBottomSheet
        // An empty map means no errors; each failing field adds its own key.
        assertEquals(emptyMap<String, String>(), rules.validateInputs("My App", "An app", emptyMap()))
        for (name in listOf("", "  ", "a/b", "what?", "..")) {
            assertTrue(name, rules.validateInputs(name, "An app", emptyMap()).containsKey("projectName"))
        }
        assertTrue(rules.validateInputs("App", "", emptyMap()).containsKey("projectDetails"))
        // A 201-character description is rejected.
        assertTrue(rules.validateInputs("App", "x".repeat(201), emptyMap()).containsKey("projectDetails"))
        assertFalse(rules.validateJavaInputs("App", "d", "com.example.app", emptyMap()).containsKey("packName"))
        // A package starting with a digit is rejected.
        assertTrue(rules.validateJavaInputs("App", "d", "1app", emptyMap()).containsKey("packName"))
        // A space and a colon each become an underscore.
        assertEquals("A_B_C", Project.toFolderName("A B:C"))
    }

    @Test
    fun savingCreatesTheFilesBeforeTheRowAndFailsWithoutThem() {
        val model = CreateProjectDetailsViewModel(repository, GitRepository())
        model.saveProject(CProject("c1", "Hello", "d", true, "C", File(root, "Hello").path, false))
        assertEquals(true, (await { model.getSavingStatusLiveData().value?.takeIf { it !is Result.Loading } } as Result.Success).data)
        assertEquals("project created", model.message.value)
        // The files are created before the row is saved, so the C source exists once saving
        // succeeds.
        assertTrue(File(root, "Hello/src/main.c").exists())

        // A regular file named file stands where a folder is needed, so the folder for Bad cannot
        // be created.
        val blocked = File(root, "file").apply { writeText("") }
        model.saveProject(CProject("c2", "Bad", "d", true, "C", File(blocked, "Bad").path, false))
        await { model.getSavingStatusLiveData().value as? Result.Error }
        assertEquals("failed to create project", model.message.value)
        // The failed save leaves no row, so only c1 remains.
        assertEquals(listOf("c1"), saved().map { it.id })

        val hello = saved().single()
        hello.setName("Hi")
        model.updateProject(hello)
        await { model.message.value?.takeIf { it == "project info updated" } }
        // The update rewrites the info file in the existing folder Hello; the folder keeps its
        // name.
        assertEquals("Hi", ProjectFiles.readProjectInfo(File(root, "Hello"))!!.name)
    }

    @Test
    fun aFrameworkProjectSavesItsDescriptionAndTypeInTheInfo() {
        // The tree's assets have no python/kivy templates, so the test gives them in an asset zip.
        val apk = File(dir, "kivy.zip")
        ZipOutputStream(FileOutputStream(apk)).use { out ->
            for (name in listOf("main.py", "pong.kv")) { out.putNextEntry(ZipEntry("assets/python/kivy/$name")); out.write("#".toByteArray()); out.closeEntry() }
        }
        // An AssetManager built by reflection and pointed at the zip serves the zip's assets
        // entries.
        val assets = AssetManager::class.java.getConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        val model = CreateProjectDetailsViewModel(repository, GitRepository())
        // The ContextWrapper supplies these assets in place of the app's own during the save.
        model.saveProject(PythonProject("k1", "Pong", "A game", true, "PYTHON", File(root, "Pong").path, false, false, false, true), object : ContextWrapper(app) { override fun getAssets() = assets })
        await { model.getSavingStatusLiveData().value as? Result.Success }
        val info = ProjectFiles.readProjectInfo(File(root, "Pong"))!!
        // The info file is expected to carry the project's description and its type.
        assertEquals("A game" to "PYTHON", info.description to info.type)
    }

    @Test
    fun sandboxWebCodeIsWrappedAsScriptAndJsxGetsBabel() {
        val web = HtmlProject("WEB", "web", "d", true, "WEB", File(root, "web").apply { mkdirs() }.path, false, false, false, true, false)
        // The code is expected to be written inside a plain script tag.
        web.writeIndex("if (a < 1) b(); if (c > 2) d();", true, false, app)
        assertTrue(File(root, "web/index.html").readText().contains("<script>\nif (a < 1)"))
        // With the third argument true, the code is expected in a text/babel script tag.
        web.writeIndex("root.render(<h1>Hi</h1>);", true, true, app)
        assertTrue(File(root, "web/index.html").readText().contains("<script type=\"text/babel\">\nroot.render"))
    }

    @Test
    fun aJavaSourceThatCannotBeWrittenFailsTheSave() {
        // A regular file stands where the project's folder is needed, so writing the source must
        // throw IOException.
        val blocked = File(root, "file").apply { writeText("") }
        val project = JavaProject("j1", "Bad", "d", true, "JAVA", File(blocked, "Bad").path, "com.example", false)
        assertThrows(IOException::class.java) { project.saveSource("class Main {}", null, null) }
    }

    @Test
    fun cloneSavesTheRepositoryOrRemovesTheFolderAndExplains() {
        val origin = File(dir, "origin")
        // Builds a local repository with one commit, so the clone needs no network.
        Git.init().setDirectory(origin).call().use { git ->
            File(origin, "main.c").writeText("int main(){}")
            git.add().addFilepattern(".").call()
            git.commit().setMessage("first").setAuthor("a", "a@b.c").setCommitter("a", "a@b.c").call()
        }
        val model = CreateProjectDetailsViewModel(repository, GitRepository())
        // The repository is cloned from its file URI; success saves the row with type UNKNOWN.
        model.cloneRepo(Project("g1", "Repo", "d", true, "UNKNOWN", File(root, "Repo").path, false), origin.toURI().toString(), true)
        await { model.saveResult.value as? Result.Success }
        assertTrue(File(root, "Repo/main.c").exists())
        assertEquals(ProjectType.UNKNOWN, await { saved().singleOrNull() }.projectType)

        // reset clears the previous result, so the following wait cannot match the first clone's
        // Success.
        model.reset()
        // A URI pointing to no repository makes the clone fail, and the failure is reported with
        // the no-internet message.
        model.cloneRepo(Project("g2", "Gone", "d", true, "UNKNOWN", File(root, "Gone").path, false), File(dir, "none").toURI().toString(), false)
        await { model.saveResult.value as? Result.Error }
        assertEquals("No internet please check your internet connection", model.message.value)
        // The failed clone's folder is expected to be removed.
        assertFalse(File(root, "Gone").exists())
    }

    @Test
    fun unzipExtractsEntriesButNoneOutsideTheFolder() {
        val zip = File(dir, "m.zip")
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            for ((name, text) in listOf("lib/a.txt" to "a", "../evil.txt" to "e")) {
                out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry()
            }
        }
        val modules = File(dir, "modules")
        CompilerPreLoader().unzip(zip, modules)
        assertEquals("a", File(modules, "lib/a.txt").readText())
        // The unzip is expected to write only inside modules, so nothing appears at dir/evil.txt.
        assertFalse(File(dir, "evil.txt").exists())
    }
}

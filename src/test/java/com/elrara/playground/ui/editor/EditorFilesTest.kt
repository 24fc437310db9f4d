/*
 * Checks the editor's file handling against a temporary directory: the scoped view model's list of
 * open tabs and its selected tab, a code editor fragment in a bare activity that loads, styles and
 * writes back its file, the drawer's flattening of a folder tree into name-and-depth rows, and the
 * symbol bar adapter's click callback. Each test builds its own objects. Only the temporary
 * directory is shared, and it is deleted after every test. The main looper is idled wherever a
 * fragment commit or list update posts work, so assertions see the finished state.
 */
package com.elrara.playground.ui.editor

import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldario.galvotro.R
import com.elrara.playground.ui.editor.adapter.SymbolListAdapter
import com.elrara.playground.ui.editor.fragment.CodeEditorFragment
import com.elrara.playground.ui.editor.fragment.EditorData
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The editor's tabs and files: open and close rules, a tab's editing and saving, the tree, the symbol keys. */
@RunWith(RobolectricTestRunner::class)
class EditorFilesTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh empty directory, which
     * clean removes afterwards.
     */
    private val dir = Files.createTempDirectory("project").toFile()

    @After
    fun clean() {
        dir.deleteRecursively()
    }

    @Test
    fun openingAFileAddsItOnceAndSelectsItClosingRemovesIt() {
        // The handle's "projectId" entry is what selectedProjectId reads back, as the last
        // assertion checks.
        val model = EditorScopedViewModel(SavedStateHandle(mapOf("projectId" to "p1")))
        val a = File(dir, "a.py")
        val b = File(dir, "b.py")
        model.selectFile(a)
        // A second File with the same path equals the first, so the list keeps one entry for a.py
        // and b lands in second place.
        model.selectFile(File(a.path))
        model.selectFile(b)
        assertEquals(listOf(a, b), model.openFiles.value)
        assertEquals(b, model.selectedFile.value)
        // With the flag set, a is taken out of the list instead of being selected, and b, already
        // selected, stays selected.
        model.selectFile(a, removePreviousOpenFile = true)
        assertEquals(listOf(b), model.openFiles.value)
        assertEquals(b, model.selectedFile.value)
        assertEquals("p1", model.selectedProjectId)
    }

    @Test
    fun aTabShowsItsFileWritesEditsBackAndKeepsThemAcrossItsSavedState() {
        val file = File(dir, "main.py").apply { writeText("def run():\n    pass\n") }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The host needs the fragmentContainer id so the transaction can add the fragment into it.
        val host = FrameLayout(activity).apply { id = R.id.fragmentContainer }
        activity.setContentView(host)
        val fragment = CodeEditorFragment.newInstance(file)
        // commitNow runs the fragment's lifecycle at once, and the idle that follows lets posted
        // work, such as loading and highlighting, finish before the editor is read.
        activity.supportFragmentManager.beginTransaction().add(host.id, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val editText = fragment.editorData!!.editText!!
        assertEquals(file.readText(), editText.text.toString())
        // The Python rule book styles "def" and the highlighter the function's name.
        assertTrue(editText.text!!.getSpans(0, 3, ForegroundColorSpan::class.java).isNotEmpty())
        // In "def run():" offsets 0 to 3 span "def" and 4 to 7 span "run".
        assertTrue(editText.text!!.getSpans(4, 7, ForegroundColorSpan::class.java).isNotEmpty())

        editText.setSelection(0)
        // No save call is made, yet the file on disk already holds the inserted line, so an edit
        // to the buffer reaches the file directly.
        editText.text!!.insert(0, "# hi\n")
        assertEquals("# hi\ndef run():\n    pass\n", file.readText())

        // saveState's result feeds a new EditorData, which shows the same text once attached to a
        // fresh EditText, so the edit survives the state round trip.
        val restored = EditorData(fragment.editorData!!.saveState())
        val other = android.widget.EditText(activity)
        restored.attach(other)
        assertEquals(file.readText(), other.text.toString())
    }

    @Test
    fun theTreeListsFoldersFirstAndOpensOnlyExpandedOnes() {
        File(dir, "src/util").mkdirs()
        File(dir, "src/app.js").writeText("")
        File(dir, "index.html").writeText("")
        File(dir, ".git").mkdirs()
        // With nothing expanded, only top-level rows come back, each at depth 0. The folder comes
        // before the file, .git is left out, and neither util nor app.js appears.
        val closed = EditorDrawerFragment.treeRows(dir, emptySet())
        assertEquals(listOf("src" to 0, "index.html" to 0), closed.map { it.first.name to it.second })
        // Expansion is keyed by the folder's path string. The expanded src lists its children at
        // depth 1 right after it, folder first again, before the next top-level row.
        val open = EditorDrawerFragment.treeRows(dir, setOf(File(dir, "src").path))
        assertEquals(listOf("src" to 0, "util" to 1, "app.js" to 1, "index.html" to 0), open.map { it.first.name to it.second })
    }

    @Test
    fun aSymbolKeyHandsItsLabelToTheEditor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val typed = mutableListOf<String>()
        val adapter = SymbolListAdapter { typed += it }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // "\\t" is the two-character text backslash-t, and the callback receives that same text
        // rather than a tab.
        adapter.submitList(listOf("\\t", "{", "}"))
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out by hand makes the RecyclerView create its child views so they
        // can be clicked by position.
        list.measure(1000, 200)
        list.layout(0, 0, 1000, 200)
        // Clicking the second child and then the first shows that each click reports its own
        // label, in click order.
        list.getChildAt(1).performClick()
        list.getChildAt(0).performClick()
        assertEquals(listOf("{", "\\t"), typed)
    }
}

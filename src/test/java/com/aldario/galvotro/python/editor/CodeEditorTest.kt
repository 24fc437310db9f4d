/*
 * Holds the helpers that the editor tests share and one test that runs typed code. openEditor
 * starts the servers, marks the active network as reaching the internet and builds
 * CodeEditorActivity. It then waits until the download dialog is closed, so the modules are in
 * place before a test types code. waitFor idles the main looper between checks of its condition.
 */
package com.aldario.galvotro.python.editor

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.github.ahmadaghazadeh.editor.widget.CodeEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Servers
import java.io.File

internal fun waitFor(condition: () -> Boolean) {
    // Up to 500 rounds of 20 ms, about ten seconds. It returns without failing, so a condition
    // that is never met shows up in the assertion that follows.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
}

/** Opens the editor online, as a first time: it downloads its one-time modules (the app's settings live on in App, so one opening per class). */
internal fun openEditor(intent: Intent): CodeEditorActivity {
    Servers.start()
    val app = ApplicationProvider.getApplicationContext<App>()
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
        .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    val activity = Robolectric.buildActivity(CodeEditorActivity::class.java, intent).setup().get()
    // A null dialog, before any has been shown, keeps the wait going; it ends only once the latest
    // dialog is no longer showing.
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
    return activity
}

/** The Python code editor: code typed in it runs (in python3) and shows its output. */
@RunWith(RobolectricTestRunner::class)
class CodeEditorTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun tearDown() = Servers.stop()

    @Test
    fun typedCodeRunsAndShowsItsOutput() {
        val intent = Intent(app, CodeEditorActivity::class.java).putExtra("code_type", "run").putExtra("slide_code", "print('Hello')")
        val activity = openEditor(intent)
        // The modules are unpacked under a folder named after the device's first supported ABI.
        assertTrue(File(app.filesDir, "python/modules/${Build.SUPPORTED_ABIS[0]}-master/README.md").isFile)
        val editor = activity.findViewById<CodeEditor>(R.id.codeEditor)!!.textProcessor
        assertEquals("print('Hello')", editor.text.toString())

        // The sum of squares is 9 + 16 + 25 = 50, printed after "total".
        editor.setText("scores = [3, 4, 5]\nprint('total', sum(s * s for s in scores))")
        activity.findViewById<View>(R.id.runButton)!!.performClick()
        val output = activity.findViewById<TextView>(R.id.outputText)!!
        waitFor { output.text.contains("total") }
        assertEquals("\n>>> total 50", output.text.toString())
    }
}

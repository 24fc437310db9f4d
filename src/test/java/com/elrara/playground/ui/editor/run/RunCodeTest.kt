/*
 * Runs code the ways the editor does and checks the output. RunCCppViewModel sends sources to the
 * compile API on the local servers started before each test. RunPythonFragment.run starts a given
 * Python binary on a script file. LocalServer serves a project folder over HTTP. compile polls the
 * view model's result, idling the main looper, until it is no longer Loading. The Python tests
 * that need a real interpreter skip their checks when /usr/bin/python3 cannot be run.
 */
package com.elrara.playground.ui.editor.run

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.github.source.GlotApiFactory
import com.elrara.playground.data.CompilerRepository
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.CompilerResponse
import com.elrara.playground.data.model.ccpp.FileContent
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer
import server.ServerConfig
import server.Servers

/** Running code: C, C++ and Java through the remote compiler replacement, Python, and web pages. */
@RunWith(RobolectricTestRunner::class)
class RunCodeTest {

    @Before
    fun start() {
        Servers.start()
    }

    @After
    fun stop() = Servers.stop()

    /**
     * Each pair is a file name and its source. FileContent takes the source first and the name
     * second. Up to 600 polls, 25 ms apart, give the compile about fifteen seconds.
     */
    private fun compile(language: String, vararg files: Pair<String, String>, stdin: String = ""): Result<CompilerResponse> {
        val model = RunCCppViewModel(CompilerRepository(GlotApiFactory()))
        model.compileCode(language, CompilerRequest("", files.map { FileContent(it.second, it.first) }, stdin))
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            model.getCompileResult().value?.let { if (it != Result.Loading) return it }
            Thread.sleep(25)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun theCompilerRunsEachLanguageWithItsInputAndReportsErrors() {
        // scanf reads "3 4" from stdin, so 3 + 4 prints 7 followed by a newline.
        val c = compile("c", "main.c" to "#include <stdio.h>\nint main(){int a,b;scanf(\"%d %d\",&a,&b);printf(\"%d\\n\",a+b);return 0;}", stdin = "3 4")
        assertEquals("7\n", (c as Result.Success).data.stdout)
        val cpp = compile("cpp", "main.cpp" to "#include <iostream>\nint main(){std::cout<<\"hi\";return 3;}")
        assertEquals("hi", (cpp as Result.Success).data.stdout)
        // A nonzero exit code is reported in error, while stdout keeps what was printed.
        assertEquals("Exit code: 3", cpp.data.error)

        // The Java source does not compile. The compiler's text comes back in stderr of a success,
        // not as a Result.Error.
        val java = compile("java", "Main.java" to "class Main { public static void main(String[] a) { int x = } }")
        val response = (java as Result.Success).data
        assertTrue(response.stderr!!.contains("error"))
        // consoleText colours the console output, so at least one colour span is present.
        val console = RunCCppFragment.consoleText(response) as Spanned
        assertTrue(console.getSpans(0, console.length, ForegroundColorSpan::class.java).isNotEmpty())

        // An unsupported language name ends in Result.Error.
        assertTrue(compile("cobol", "main.cob" to "") is Result.Error)
    }

    @Test
    fun pythonRunsWithTheTerminalsPythonOrSaysHowToInstallIt() {
        val script = File.createTempFile("main", ".py")
        // A missing interpreter gives text starting with "Python not found" instead of throwing.
        assertTrue(RunPythonFragment.run(File("/nonexistent/python"), script, "print(1)").startsWith("Python not found"))
        val python = File("/usr/bin/python3")
        if (python.canExecute()) {
            // The script file starts empty, so the code argument decides the output: 1 + 2 prints
            // 3.
            assertEquals("3\n", RunPythonFragment.run(python, script, "print(1 + 2)"))
        }
        script.delete()
    }

    @Test
    fun pythonOutputLargerThanThePipeComesBackWhole() {
        val python = File("/usr/bin/python3")
        if (!python.canExecute()) return
        val script = File.createTempFile("main", ".py")
        try {
            // 200000 characters are more than a typical pipe buffer holds, so the output comes
            // back whole only if it is read while the process is still running.
            assertEquals("x".repeat(200000) + "\n", RunPythonFragment.run(python, script, "print('x' * 200000)"))
        } finally {
            script.delete()
        }
    }

    @Test
    fun theLocalServerServesTheIndexPageOfAProjectReachedThroughALink() {
        val root = Files.createTempDirectory("web").toFile()
        File(root, "site").mkdirs()
        File(root, "site/index.html").writeText("<p>index</p>")
        // The config points at the link, not the folder, so the server has to follow the symbolic
        // link to find index.html.
        val link = Files.createSymbolicLink(File(root, "link").toPath(), File(root, "site").toPath()).toFile()
        LocalServer.config = ServerConfig(link.path, File(link, "index.html").path)
        val server = LocalServer.getServer()!!
        server.start()
        try {
            // A request for / returns the configured index page.
            val connection = URL("http://127.0.0.1:${LocalServer.PORT}/").openConnection() as HttpURLConnection
            assertEquals(200, connection.responseCode)
            assertEquals("<p>index</p>", connection.inputStream.reader().readText())
        } finally {
            server.stop()
            root.deleteRecursively()
        }
    }

    @Test
    fun theLocalServerServesTheProjectAndNothingOutsideIt() {
        val root = Files.createTempDirectory("web").toFile()
        File(root, "index.html").writeText("<p>index</p>")
        File(root, "js").mkdirs()
        File(root, "js/app.js").writeText("console.log(1)")
        LocalServer.config = ServerConfig(root.path, File(root, "index.html").path)
        val server = LocalServer.getServer()!!
        server.start()
        try {
            fun get(path: String): Pair<Int, String> {
                val connection = URL("http://127.0.0.1:${LocalServer.PORT}$path").openConnection() as HttpURLConnection
                return connection.responseCode to (if (connection.responseCode == 200) connection.inputStream.reader().readText() else "")
            }
            assertEquals(200 to "<p>index</p>", get("/"))
            assertEquals(200 to "console.log(1)", get("/js/app.js"))
            // A path that climbs above the root gets 404, just as a missing file does.
            assertEquals(404, get("/../../etc/passwd").first)
            assertEquals(404, get("/missing.css").first)
        } finally {
            server.stop()
            root.deleteRecursively()
        }
    }
}

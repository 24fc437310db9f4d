/*
 * Creates projects of each kind through the new-project sheet, opens them and checks the files on
 * disk against what the editor and the run screens show. Every step goes through
 * PlaygroundScreens' helpers, and each helper waits for its screen. leave must therefore finish
 * back on the list before the next create or open, and files changed on disk are reopened before
 * running. C, C++ and Java runs go through the compiler server started in setup. A web run is
 * checked by fetching, over HTTPS, the address the editor's WebView loaded.
 */
package com.elrara.playground

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import java.io.File
import java.net.URL
import java.security.cert.X509Certificate
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import server.Servers

/**
 * Projects made on the new-project sheet, opened from their cards, edited and run through the
 * editor, with the compiler replacement for C, C++ and Java and the editor's local server for web
 * pages.
 */
@RunWith(RobolectricTestRunner::class)
class PlaygroundTest : PlaygroundScreens() {
    @Test
    fun eachKindIsCreatedAndOpensItsFirstFileAnEmptyNameIsRefused() {
        // Each kind's first file is opened by open and must show exactly the text on disk.
        for ((type, name, file) in listOf(
            Triple("C", "Hello", "src/main.c"),
            Triple("C++", "Counter", "src/main.cpp"),
            Triple("Web", "Site", "index.html"),
        )) {
            create(type, name)
            val editor = open(name)
            assertEquals(File(project(name), file).readText(), editor.text.toString())
            leave()
        }
        assertTrue(File(project("Site"), "index.html").readText().contains("<title>Site</title>"))
        assertTrue(File(project("Site"), "css/style.css").exists())

        create("Java", "Greeter")
        tap("Greeter")
        // A Java project opens by tap instead of open; the test waits for its Main.java, in a
        // package named after the project.
        assertTrue(await { File(project("Greeter"), "app/src/main/java/Greeter/Main.java").takeIf { it.exists() } }.readText().contains("package Greeter;"))
        leave()

        create("Python", "Script")
        tap("Script")
        // Python needs its module, which is not installed here, so the install screen starts
        // instead.
        assertEquals("com.aldario.galvotro.dynamicmodule.ModuleInstallActivity", shadowOf(app).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.extendedFab)!!.performClick()
        idle()
        compose.onNodeWithText("C").performClick()
        // Only details are typed, leaving the name empty.
        compose.onNodeWithText("Project Details").performTextInput("No name")
        compose.onNodeWithText("Create").performClick()
        idle(1000)
        // The sheet stays open after a second of idling, so the empty name was refused.
        assertTrue(sheetOpen())
        // Exactly the five named projects exist; the refused attempt made no folder.
        assertEquals(setOf("Hello", "Counter", "Site", "Greeter", "Script"), project("").list()!!.toSet())
    }

    @Test
    fun aWebProjectGetsTheLibrariesItsOptionsAdd() {
        // The sheet's checkboxes after its type's: Bootstrap, VueJS, ReactJS.
        create("Web", "VueSite", 1, 2)
        assertTrue(File(project("VueSite"), "css/bootstrap.min.css").readText().contains("Bootstrap v4.6.2"))
        assertTrue(File(project("VueSite"), "js/vue.min.js").readText().contains("Vue.js v2.7.16"))
        create("Web", "ReactSite", 3)
        assertTrue(File(project("ReactSite"), "js/react.production.min.js").readText().contains("@license React"))
        assertTrue(File(project("ReactSite"), "js/react-dom.production.min.js").readText().contains("react-dom.production.min.js"))
        assertTrue(File(project("ReactSite"), "js/babel.min.js").readText().contains("\"6.26.0\""))
        // ReactJS adds react, react-dom and babel, next to the template's app.js and main.js, and
        // nothing else.
        assertEquals(listOf("app.js", "babel.min.js", "main.js", "react-dom.production.min.js", "react.production.min.js"),
            File(project("ReactSite"), "js").list()!!.sorted())
    }

    @Test
    fun anEditIsSavedToTheFile() {
        create("C", "Edited")
        val editor = open("Edited")
        editor.setSelection(0)
        // The editor saves on its own; after idling, the file begins with the inserted line and
        // then the template's first "#".
        editor.text.insert(0, "// mine\n")
        idle()
        assertTrue(File(project("Edited"), "src/main.c").readText().startsWith("// mine\n#"))
    }

    @Test
    fun cCppAndJavaRunThroughTheCompilerAndAnErrorIsShown() {
        create("C", "Sum")
        val main = File(project("Sum"), "src/main.c")
        main.writeText("#include <stdio.h>\nint main() { printf(\"%d\\n\", 6 * 7); return 0; }\n")
        open("Sum")
        // 6 * 7 gives "42\n", the program's exact output.
        assertEquals("42\n", run())
        leave()
        // The file is rewritten after leaving, and the project is reopened so the editor loads the
        // new text.
        main.writeText("int main() { return x; }\n")
        open("Sum")
        // Compiling an undeclared x fails, and the console shows the compiler's error instead of
        // output.
        run().let { assertTrue(it, it.contains("x") && it.contains("undeclared")) }
        leave()

        create("C++", "Hi")
        File(project("Hi"), "src/main.cpp").writeText("#include <iostream>\nint main() { std::cout << \"hi \" << 3 + 4; }\n")
        open("Hi")
        // No newline is printed, so the console holds exactly "hi 7".
        assertEquals("hi 7", run())
        leave()

        create("Java", "Greeter")
        tap("Greeter")
        // The template's class, declared in the package named after the project.
        assertEquals("Hello SuperHero", run())
    }

    @Test
    fun aWebRunServesTheProjectsPage() {
        create("Web", "Page")
        File(project("Page"), "index.html").writeText("<h1>My page</h1>")
        open("Page")
        activity.findViewById<View>(R.id.fab)!!.performClick()
        // A web run shows a WebView, and its last loaded URL is the local server's address.
        val web = await { activity.window.decorView.all().filterIsInstance<WebView>().firstOrNull() }
        val url = await { shadowOf(web).lastLoadedUrl }
        // The page as the WebView gets it from the local server (its own certificate).
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = Unit
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = Unit
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        val connection = URL(url.replace("localhost", "127.0.0.1")).openConnection() as HttpsURLConnection
        connection.sslSocketFactory = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }.socketFactory
        connection.setHostnameVerifier { _, _ -> true }
        // The body served must be the file just written, unchanged.
        assertEquals("<h1>My page</h1>", connection.inputStream.reader().readText())
    }
}

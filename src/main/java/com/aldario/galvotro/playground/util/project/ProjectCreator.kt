package com.aldario.galvotro.playground.util.project

import android.app.Activity
import android.view.View
import com.aldario.galvotro.playground.ui.adapter.ProjectAdapter
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.InputStream

/**
 * Makes the web playground's projects: a folder named after the project with its index.html,
 * style sheet, script and favicon; or an imported folder copied in.
 */
object ProjectCreator {
    private val TYPES = arrayOf("Default", "Empty")

    fun projectTypes(): Array<String> = TYPES

    fun isNameFree(name: String): Boolean = !File(ProjectStorage.projectsPath(), name).exists()

    fun createProject(
        activity: Activity, name: String, author: String, description: String, keywords: String,
        bootstrap: Boolean, vue: Boolean, react: Boolean, icon: InputStream?,
        adapter: ProjectAdapter, root: View, type: Int
    ) {
        if (!isNameFree(name)) {
            Snackbar.make(root, "A project named $name already exists.", Snackbar.LENGTH_LONG).show()
            return
        }
        val dir = File(ProjectStorage.projectsPath(), name)
        File(dir, "css").mkdirs()
        File(dir, "js").mkdirs()
        File(dir, "images").mkdirs()
        val head = StringBuilder()
        if (bootstrap) head.append("    <link rel=\"stylesheet\" href=\"https://cdn.jsdelivr.net/npm/bootstrap@5.3.3/dist/css/bootstrap.min.css\">\n")
        if (vue) head.append("    <script src=\"https://unpkg.com/vue@3/dist/vue.global.js\"></script>\n")
        if (react) head.append("    <script src=\"https://unpkg.com/react@18/umd/react.development.js\"></script>\n")
            .append("    <script src=\"https://unpkg.com/react-dom@18/umd/react-dom.development.js\"></script>\n")
        val body = if (type == 0) "    <h1>$name</h1>\n    <p>$description</p>\n" else ""
        File(dir, "index.html").writeText(
            "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\">\n    <title>$name</title>\n" +
                "    <meta name=\"author\" content=\"$author\">\n    <meta name=\"description\" content=\"$description\">\n" +
                "    <meta name=\"keywords\" content=\"$keywords\">\n    <link rel=\"icon\" href=\"images/favicon.ico\">\n" +
                "    <link rel=\"stylesheet\" href=\"css/style.css\">\n$head</head>\n<body>\n$body" +
                "    <script src=\"js/main.js\"></script>\n</body>\n</html>\n"
        )
        File(dir, "css/style.css").writeText(if (type == 0) "body {\n    font-family: sans-serif;\n}\n" else "")
        File(dir, "js/main.js").writeText("")
        icon?.use { input -> File(dir, "images/favicon.ico").outputStream().use { input.copyTo(it) } }
        adapter.addProject(name)
        Snackbar.make(root, "Project $name created.", Snackbar.LENGTH_LONG).show()
    }

    fun importProject(
        activity: Activity, path: String, name: String, author: String, description: String, keywords: String,
        bootstrap: Boolean, vue: Boolean, react: Boolean, adapter: ProjectAdapter, root: View
    ) {
        if (!isNameFree(name)) {
            Snackbar.make(root, "A project named $name already exists.", Snackbar.LENGTH_LONG).show()
            return
        }
        if (!File(path).copyRecursively(File(ProjectStorage.projectsPath(), name))) return
        adapter.addProject(name)
        Snackbar.make(root, "Project $name imported.", Snackbar.LENGTH_LONG).show()
    }
}

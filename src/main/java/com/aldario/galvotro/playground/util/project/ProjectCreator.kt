package com.aldario.galvotro.playground.util.project

import android.app.Activity
import android.view.View
import app.project2.ProjectTemplates
import com.aldario.galvotro.playground.ui.adapter.ProjectAdapter
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.InputStream

/**
 * Makes the web playground's projects: a folder named after the project with the app's web
 * template (ProjectTemplates) and its chosen libraries, and its favicon; or an imported folder copied in.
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
        val css = File(dir, "css").apply { mkdirs() }
        val js = File(dir, "js").apply { mkdirs() }
        File(dir, "images").mkdirs()
        // The page, style, script and libraries as HtmlProject.createFullProject writes them.
        val loader = ProjectTemplates.loader
        File(dir, "readme.md").writeText("### $name")
        File(dir, "index.html").writeText(loader.buildIndexHtml(activity, "default", name, bootstrap, vue, react))
        File(css, "style.css").writeText(loader.getStyleCss(activity, "default"))
        File(js, "main.js").writeText(loader.getMainJs(activity, "default"))
        if (bootstrap) File(css, "bootstrap.min.css").writeText(loader.getBootstrapCss(activity, "default"))
        if (vue && !react) {
            File(js, "vue.min.js").writeText(loader.getVueJs(activity, "default"))
            File(js, "app.js").writeText(loader.getAppJs(activity, "default"))
        }
        if (react && !vue) {
            File(js, "react.production.min.js").writeText(loader.getReactJs(activity, "default"))
            File(js, "react-dom.production.min.js").writeText(loader.getReactDomJs(activity, "default"))
            File(js, "babel.min.js").writeText(loader.getBabelJs(activity, "default"))
            File(js, "app.js").writeText(loader.getReactAppJs(activity, "default"))
        }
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

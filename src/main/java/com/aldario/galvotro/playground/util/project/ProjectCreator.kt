package com.aldario.galvotro.playground.util.project

import android.app.Activity
import android.view.View
import app.project.HtmlProject
import app.project.ProjectType
import com.aldario.galvotro.playground.ui.adapter.ProjectAdapter
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.InputStream
import java.util.UUID

/**
 * Makes the web playground's projects: a folder named after the project with, for the Default type, the app's web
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
        File(dir, "images").mkdirs()
        // The page, style, script and libraries as the playground's own web projects get them; an Empty project gets none.
        if (type == 0) HtmlProject(UUID.randomUUID().toString(), name, description, true, ProjectType.WEB.name, dir.path, bootstrap, vue, react, false, false)
            .createFullProject(activity)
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

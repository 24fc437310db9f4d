/*
 * Resolves the WebProjects folder in the app's files directory, creating it on each call if it is
 * absent.
 */
package com.aldario.galvotro.playground.util.storage

import com.aldario.galvotro.App
import java.io.File

/** Where the web playground keeps its projects: one folder per project in the app's files. */
object ProjectStorage {
    fun projectsPath(): String = File(App.getAppContext().filesDir, "WebProjects").apply { mkdirs() }.path
}

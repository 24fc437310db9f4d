/*
 * Creates two project folders and one dot-folder, then opens the playground from the lesson. It
 * checks the Intent extras the playground was started with, and that the list shows only the plain
 * folders in name order.
 */
package com.aldario.galvotro.webeditor

import com.aldario.galvotro.playground.util.storage.ProjectStorage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A web lesson's "add to project" opens the web playground with the lesson's code and lists the projects. */
@RunWith(RobolectricTestRunner::class)
class WebPlaygroundTest : WebLesson() {
    @Test
    fun addToProjectOpensThePlaygroundWithTheLessonsCodeAndListsTheProjects() {
        // .cache must not appear in the list. Zoo is made before Blog, so the expected order shows
        // the list is sorted by name, not by creation.
        listOf("Zoo", "Blog", ".cache").forEach { File(ProjectStorage.projectsPath(), it).mkdirs() }
        val web = openFromLesson()
        assertEquals(lessonCode, web.intent.getStringExtra("run_code"))
        assertTrue(web.intent.getBooleanExtra("step_code", false))
        assertEquals(listOf("Blog", "Zoo"), names(web))
    }
}

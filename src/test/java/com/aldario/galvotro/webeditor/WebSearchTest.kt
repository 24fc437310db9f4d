/*
 * Creates three project folders, opens the playground, expands the toolbar's search view and sets
 * queries without submitting them. The list must narrow as the query changes, then show every
 * project again.
 */
package com.aldario.galvotro.webeditor

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.aldario.galvotro.R
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The web playground's search filters the project list. */
@RunWith(RobolectricTestRunner::class)
class WebSearchTest : WebLesson() {
    @Test
    fun searchFiltersTheListAndClearingItShowsAll() {
        listOf("Portfolio", "Blog", "Port scanner").forEach { File(ProjectStorage.projectsPath(), it).mkdirs() }
        val web = openFromLesson()
        val item = web.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.action_search)
        item.expandActionView()
        val search = item.actionView as SearchView
        // false means the query is not submitted; the list must follow the text alone. "port" must
        // match both names that start with "Port" and leave out Blog.
        search.setQuery("port", false)
        assertEquals(listOf("Port scanner", "Portfolio"), names(web))
        // An empty query brings back every project, in name order.
        search.setQuery("", false)
        assertEquals(listOf("Blog", "Port scanner", "Portfolio"), names(web))
    }
}

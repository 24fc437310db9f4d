/*
 * Opens the web playground through WebLesson's lesson path, then exercises its create dialog. An
 * empty name keeps the dialog open and shows the name error. A new name writes index.html and the
 * chosen library files under ProjectStorage.projectsPath(). A name that is already taken leaves
 * the existing project unchanged, and React brings its ReactDOM and Babel files with it. The steps
 * depend on order: the second create relies on "Shop" already existing.
 */
package com.aldario.galvotro.webeditor

import android.content.DialogInterface
import com.aldario.galvotro.R
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The web playground's create dialog: an empty or taken name refused; Bootstrap, Vue or React in the page and their files in the project. */
@RunWith(RobolectricTestRunner::class)
class WebCreateTest : WebLesson() {
    @Test
    fun createRefusesAnEmptyOrTakenNameAndAddsTheChosenLibraries() {
        val web = openFromLesson()
        // Option 1 of the add menu is the create dialog. Pressing positive with nothing filled in
        // must leave the dialog showing, with name_error on the name field.
        choose(web, 1)
        val empty = dialog()
        empty.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(empty.isShowing)
        assertEquals(app.getString(R.string.name_error), empty.findViewById<TextInputLayout>(R.id.nameLayout)!!.error)

        // React, then Vue: the two exclude each other, so Vue stays.
        create(web, "Shop", R.id.bootstrap, R.id.reactJs, R.id.vueJs).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The page must carry the project's title and refer only to the libraries left ticked.
        val shop = index("Shop")
        assertTrue(shop, shop.contains("<title>Shop</title>") && shop.contains("bootstrap") && shop.contains("vue"))
        assertFalse(shop, shop.contains("react"))
        // Each library file is checked by the version banner inside the copied file.
        assertTrue(lib("Shop", "css/bootstrap.min.css").contains("Bootstrap v4.6.2"))
        assertTrue(lib("Shop", "js/vue.min.js").contains("Vue.js v2.7.16"))

        // This uses the same name again. index.html must be exactly what the first create wrote,
        // so ticking React this time changed nothing.
        create(web, "Shop", R.id.reactJs).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(shop, index("Shop"))
        create(web, "Game", R.id.reactJs).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(index("Game").contains("js/react-dom.production.min.js"))
        assertTrue(lib("Game", "js/react.production.min.js").contains("@license React"))
        assertTrue(lib("Game", "js/react-dom.production.min.js").contains("react-dom.production.min.js"))
        // Babel is copied along with React, and the check looks for its version string inside the
        // file.
        assertTrue(lib("Game", "js/babel.min.js").contains("\"6.26.0\""))
        // The list is expected in name order, so Game comes before Shop even though Shop was
        // created first.
        assertEquals(listOf("Game", "Shop"), names(web))
    }

    /**
     * Reads one copied library file of a project, using a path relative to the projects root.
     */
    private fun lib(project: String, path: String) = File(ProjectStorage.projectsPath(), "$project/$path").readText()
}

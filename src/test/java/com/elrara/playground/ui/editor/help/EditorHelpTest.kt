/*
 * Checks that EditorHelpViewModel loads help entries from the Firestore HelpDocs collection when
 * the device reports internet, orders them by their sort field, and stores them in a Room table
 * that it reads back when offline. Connectivity is switched through Robolectric's shadow of the
 * active network's capabilities. help polls the view model's LiveData, idling the main looper,
 * until it holds a success. Each step builds a new view model on the same in-memory database, so
 * the stored rows carry over between steps.
 */
package com.elrara.playground.ui.editor.help

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.editor.EditorHelp
import com.elrara.playground.data.source.local.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The language help: online from HelpDocs in their sort order, kept for offline use. */
@RunWith(RobolectricTestRunner::class)
class EditorHelpTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Without NET_CAPABILITY_INTERNET the active network looks offline. The new capabilities
     * object replaces whatever the shadow held before.
     */
    private fun online(connected: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun help(model: EditorHelpViewModel): List<EditorHelp> {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            (model.helpData.value as? Result.Success)?.let { return it.data }
            Thread.sleep(25)
        }
        throw AssertionError("no help: ${model.helpData.value}")
    }

    @Test
    fun onlineHelpComesInSortOrderAndIsKeptForOffline() {
        val docs = FirebaseFirestore.getInstance().collection("HelpDocs")
        // The documents are written in reverse order, b with sort 2 first, so the expected
        // Variables-then-Loops order can only come from the sort field.
        docs.document("b").set(mapOf("id" to "b", "title" to "Loops", "description" to "for and while", "sort" to 2))
        docs.document("a").set(mapOf("id" to "a", "title" to "Variables", "description" to "x = 1", "sort" to 1))
        shadowOf(Looper.getMainLooper()).idle()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

        online(false)
        // While offline and before any online load, the table is empty, so the result is an empty
        // success rather than an error.
        assertEquals(emptyList<EditorHelp>(), help(EditorHelpViewModel(app, db.editorHelpDao())))
        online(true)
        assertEquals(listOf("Variables", "Loops"), help(EditorHelpViewModel(app, db.editorHelpDao())).map { it.title })
        online(false)
        // Offline again, the stored copy comes back. Only the set is compared, so the order of the
        // stored rows is not checked.
        assertEquals(setOf("Variables", "Loops"), help(EditorHelpViewModel(app, db.editorHelpDao())).map { it.title }.toSet())
        // Two rows means each document was stored once.
        assertEquals(2, runBlocking { db.editorHelpDao().getAll() }.size)
        db.close()
    }
}

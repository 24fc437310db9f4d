/*
 * Holds the bookmarks page's Compose state outside any composable: a private full list, the
 * current course filter, the filtered list the page shows and a message slot. Every load, removal
 * or clear goes through show(), which replaces the full list and reapplies the filter, so the two
 * lists never disagree. Database writes are not awaited; the local lists change at once.
 */
package com.aldario.galvotro.ui.activity.revision.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import firebase.client.FirebaseClient
import revision.RevisionItem

/**
 * State of the bookmarks page: the signed-in user's bookmarks (Users/<uid>/revisions, with their
 * url markers in revisionsUrls), the ones the course filter shows, and a one-time message. Loads
 * them when created.
 */
class FolderStructureFragment {
    /**
     * Private source of truth; bookmarks is always derived from it, so filtering never loses
     * items.
     */
    private val all = mutableStateOf<List<RevisionItem>>(emptyList())
    private var filter = ALL

    /** The bookmarks the current filter shows, in stored order. */
    val bookmarks: MutableState<List<RevisionItem>> = mutableStateOf(emptyList())

    /** A message for a toast; empty when there is none. */
    val message: MutableState<String> = mutableStateOf("")

    /**
     * The init block sits after every property, so all, filter, bookmarks and message exist before
     * refresh() calls show(); placed above them, it would reach properties not yet initialized.
     */
    init {
        refresh()
    }

    /** Every bookmark, whatever the filter (the course menu lists their courses). */
    fun getBookmarkList(): State<List<RevisionItem>> = all

    fun clearMessage() {
        message.value = ""
    }

    /** Reads the bookmarks again; signed out, there are none. */
    fun refresh() {
        val revisions = revisionsRef()
        // With no signed-in user the lists are emptied at once and no listener is added.
        if (revisions == null) {
            show(emptyList())
            return
        }
        // A single-value listener reads the node once; later database changes reach the page only
        // through another refresh().
        revisions.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Children that read as null are skipped, and each item's key is set from its
                // child key so removeBookmark can address it; a missing key becomes "".
                show(snapshot.children.mapNotNull { child ->
                    child.getValue(RevisionItem::class.java)?.also { it.key = child.key.orEmpty() }
                })
            }

            // On failure only the message changes; both lists keep what they held.
            override fun onCancelled(error: DatabaseError) {
                message.value = "Bookmarks could not be loaded"
            }
        })
    }

    /** Shows only the bookmarks of one course; "All" shows every bookmark. */
    fun selectFilter(course: String) {
        filter = course
        // Each choice filters the full list: with courses A, B, A, choosing "A" shows two
        // bookmarks and "All" shows all three again.
        bookmarks.value = filtered(all.value, course)
    }

    /** Deletes the bookmark at this position of the shown list, with its url marker. */
    fun removeBookmark(position: Int) {
        // position indexes the filtered list, not the full one; out of range, nothing happens.
        val item = bookmarks.value.getOrNull(position) ?: return
        // Signed out, the method returns before deleting anything or setting a message.
        val user = FirebaseClient.getInstance().usersReference.child(uid() ?: return)
        user.child("revisions").child(item.key).removeValue()
        user.child("revisionsUrls").child(item.url).removeValue()
        // Every local item with this key is dropped at once, whatever the outcome of the database
        // removals above.
        show(all.value.filter { it.key != item.key })
        message.value = "Bookmark removed"
    }

    /** The confirmed "Clear All": every bookmark and url marker of the user is deleted. */
    fun onDismissClicked() {
        val user = FirebaseClient.getInstance().usersReference.child(uid() ?: return)
        user.child("revisions").removeValue()
        user.child("revisionsUrls").removeValue()
        show(emptyList())
        message.value = "All bookmarks cleared"
    }

    private fun show(items: List<RevisionItem>) {
        all.value = items
        bookmarks.value = filtered(items, filter)
    }

    private fun uid(): String? = FirebaseClient.getInstance().currentUser?.uid

    private fun revisionsRef() = uid()?.let { FirebaseClient.getInstance().usersReference.child(it).child("revisions") }

    companion object {
        const val ALL = "All"

        /**
         * Course names are compared exactly, and "All" always means every bookmark.
         */
        fun filtered(items: List<RevisionItem>, course: String): List<RevisionItem> =
            if (course == ALL) items else items.filter { it.courseName == course }
    }
}

/*
 * Decides what to do after a database read about a slide bookmark. If the read finds no value, a
 * RevisionItem built from the constructor fields is pushed under the user's revisions node. When
 * that push succeeds, the feedback layout is hidden, a toast is shown and the url is recorded
 * under revisionsUrls. A non-null snapshot only shows an already-in-list toast, and a cancelled
 * read shows a failure toast.
 */
package com.aldario.galvotro.ui.fragment.content

import android.view.View
import android.widget.Toast
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import firebase.client.FirebaseClient
import revision.RevisionItem

class DetailsFragmentMarkAsBookMarkClosure(
    private val firebaseUser: FirebaseUser,
    private val title: String,
    private val url: String,
    private val sort: Long,
    private val courseName: String,
    private val detailsFragment: DetailsFragment,
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A null value at the read location is taken to mean the slide is not yet in the list.
        if (dataSnapshot.value == null) {
            val revisionItem = RevisionItem(title, url, sort, courseName)
            // push() creates a fresh child key, so each added bookmark gets its own entry.
            FirebaseClient.instance.usersReference.child(firebaseUser.uid).child("revisions").push()
                .setValue(revisionItem).addOnSuccessListener {
                    detailsFragment.binding.feedbackButtonLayout.visibility = View.GONE
                    Toast.makeText(detailsFragment.requireContext(), "Slide Added to bookmark list", Toast.LENGTH_SHORT).show()
                    // The url marker is written only after the push succeeds, so a failed push
                    // leaves no marker; the result of this write is not observed.
                    FirebaseClient.instance.usersReference.child(firebaseUser.uid).child("revisionsUrls").child(url).setValue("true")
                }.addOnCanceledListener { Toast.makeText(detailsFragment.requireContext(), "Bookmark adding to list failed", Toast.LENGTH_SHORT).show() }
        } else {
            Toast.makeText(detailsFragment.requireContext(), "This slide already in list", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Toast.makeText(detailsFragment.requireContext(), "Bookmark adding to list failed", Toast.LENGTH_SHORT).show()
    }
}

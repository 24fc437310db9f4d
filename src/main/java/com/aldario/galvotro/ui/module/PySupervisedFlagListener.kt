/*
 * Handles a Realtime Database read by checking its boolean "pysupervised" child. If it is true,
 * the unlock and the given course name are saved in App.prefManager and the planet fragment opens;
 * otherwise the "pysupervised" unlock bottom sheet shows.
 */
package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App

class PySupervisedFlagListener(
    private val flagName: String,
    private val page: ModulePage,
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // If the snapshot or the "pysupervised" child is missing, this stays false and the bottom
        // sheet is shown.
        var result = false
        if (dataSnapshot.exists() && dataSnapshot.hasChild("pysupervised")) {
            result = dataSnapshot.child("pysupervised").value as Boolean
        }
        if (result) {
            App.prefManager.setPySupervisedUnlocked(true)
            App.prefManager.setUnlockedCourse(flagName)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("pysupervised", page.factivity)
        }

    }

    override fun onCancelled(databaseError: DatabaseError) {

    }
}

/*
 * Handles a Realtime Database read by checking its boolean "pyforml" child. If it is true, the
 * unlock and course name are saved in App.prefManager, and the page's observeCourseUnlockConfig
 * runs instead of opening the planet fragment directly.
 */
package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App

class PyFlagListener(
    private val flagName: String,
    private val page: ModulePage,
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // This stays false if the snapshot or the child is missing.
        var result = false
        if (dataSnapshot.exists() && dataSnapshot.hasChild("pyforml")) {
            result = dataSnapshot.child("pyforml").value as Boolean
        }
        if (result) {
            App.prefManager.setPyForMlUnlocked(true)
            App.prefManager.setUnlockedCourse(flagName)
            page.observeCourseUnlockConfig()
        } else {
            page.showUnlockBottomSheetOf("pyforml", page.factivity)
        }

    }

    override fun onCancelled(databaseError: DatabaseError) {

    }
}

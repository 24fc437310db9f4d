/*
 * Handles a Realtime Database read by checking its boolean "oop" child. If it is true, the OOP
 * unlock and the given course name are saved in App.prefManager and the planet fragment opens;
 * otherwise the "oop" unlock bottom sheet shows.
 */
package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App

class OopFlagListener(
    private val flagName: String,
    private val page: ModulePage,
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing snapshot or missing child keeps this false, so the bottom sheet opens.
        var result = false
        if (dataSnapshot.exists() && dataSnapshot.hasChild("oop")) {
            result = dataSnapshot.child("oop").value as Boolean
        }
        if (result) {
            App.prefManager.setOopUnlocked(true)
            App.prefManager.setUnlockedCourse(flagName)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("oop", page.factivity)
        }

    }

    override fun onCancelled(databaseError: DatabaseError) {

    }
}

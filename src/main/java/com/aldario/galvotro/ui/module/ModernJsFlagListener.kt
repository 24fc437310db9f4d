/*
 * Handles a Realtime Database read by checking its boolean "modernjs" child. If it is true, the
 * unlock and the given course name are saved in App.prefManager and the planet fragment opens;
 * otherwise the "modernjs" unlock bottom sheet shows.
 */
package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App

class ModernJsFlagListener(
    private val flagName: String,
    private val page: ModulePage,
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing snapshot or missing child leaves this false, which leads to the bottom sheet.
        var result = false
        if (dataSnapshot.exists() && dataSnapshot.hasChild("modernjs")) {
            result = dataSnapshot.child("modernjs").value as Boolean
        }
        if (result) {
            App.prefManager.setModernJsUnlocked(true)
            App.prefManager.setUnlockedCourse(flagName)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("modernjs", page.factivity)
        }

    }

    override fun onCancelled(databaseError: DatabaseError) {

    }
}

/*
 * Turns one database read into a navigation choice: a true "pyworldai" child is saved as an unlock
 * in the preference manager and the page opens its planet fragment; otherwise the page shows its
 * unlock bottom sheet keyed "pyworldai".
 */
package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App

/**
 * Listener that checks the "pyworldai" unlock flag.
 */
class ActivityFlagListener internal constructor(
    private val name: String,
    private val page: ModulePage
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        var unlocked = false

        if (dataSnapshot.c() && dataSnapshot.hasChild("pyworldai")) {
            val value = dataSnapshot.child("pyworldai").h()

            // The cast throws if the child holds anything other than a Boolean, so then neither
            // branch below runs.
            if (value as Boolean) {
                App.getPrefManager().setPyWorldAiFlag(true)
                App.getPrefManager().setUnlockedModule(name)
                unlocked = true
            }
        }

        if (unlocked) {
            page.openPlanetFragment(page.factivity)
        } else {
            page.showUnlockBottomSheet(
                "pyworldai",
                page.factivity
            )
        }
    }

    /**
     * A cancelled read is ignored, so nothing is saved and the page neither navigates nor shows
     * the sheet.
     */
    override fun onCancelled(databaseError: DatabaseError) {}
}

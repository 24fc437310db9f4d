package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App

/**
 * ValueEventListener that reads the "pyml" unlock flag and either opens the module
 * or shows the unlock sheet.
 */
class PyMlListener internal constructor(
    private val moduleKey: String,
    private val page: ModulePage
) : ValueEventListener {
    /**
     * A failed or cancelled read does nothing, so neither the module nor the unlock sheet opens.
     */
    override fun onCancelled(databaseError: DatabaseError) {}

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.hasChild("pyml")) {
            // The cast assumes the stored value is a Boolean; any other type or a null value
            // throws here.
            val isUnlocked = dataSnapshot.child("pyml").value as Boolean
            if (isUnlocked) {
                // Unlocked: store it locally and open the module
                App.getPrefManager().setPyMlUnlocked(true)
                // The flag is saved before the module is recorded and opened, so a later check can
                // succeed locally.
                App.getPrefManager().setCurrentModule(moduleKey)
                page.openPlanetFragment(page.factivity)
                return
            }
        }
        // Not unlocked - show unlock sheet
        page.showUnlockBottomSheet("pyml", page.factivity)
    }
}

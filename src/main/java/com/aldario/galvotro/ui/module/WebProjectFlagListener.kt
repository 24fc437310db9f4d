/*
 * Decides from one database read whether "webproject1" is unlocked: a true child saves the web
 * project flag and module name to the preference manager and opens the planet fragment; a missing
 * or false child shows the unlock sheet.
 */
package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App

/**
 * Listener that checks the "webproject1" unlock flag.
 */
class WebProjectFlagListener internal constructor(
    private val name: String,
    private val page: ModulePage
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        var unlocked = false

        if (dataSnapshot.c() && dataSnapshot.hasChild("webproject1")) {
            val value = dataSnapshot.child("webproject1").h()

            // The cast throws when the child holds a non-Boolean, so then no branch below is
            // reached.
            if (value as Boolean) {
                App.getPrefManager().setWebProjectFlag(true)
                App.getPrefManager().setUnlockedModule(name)
                unlocked = true
            }
        }

        if (unlocked) {
            page.openPlanetFragment(page.factivity)
        } else {
            page.showUnlockBottomSheet(
                "webproject1",
                page.factivity
            )
        }
    }

    /**
     * A cancelled read is ignored, so the page stays as it is.
     */
    override fun onCancelled(databaseError: DatabaseError) {}
}

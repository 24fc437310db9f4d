/*
 * Reacts to one database read by checking the "pyunsupervised" child: when it is true, the
 * unsupervised flag and the module name go into the preference manager and the planet fragment
 * opens; otherwise the page shows the "pyunsupervised" unlock sheet.
 */
package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App

/**
 * Listener that checks the "pyunsupervised" unlock flag.
 */
class UnsupervisedFlagListener internal constructor(
    private val name: String,
    private val page: ModulePage
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        var unlocked = false

        if (dataSnapshot.c() && dataSnapshot.hasChild("pyunsupervised")) {
            val value = dataSnapshot.child("pyunsupervised").h()

            // A child that is not a Boolean makes this cast throw, so then neither outcome below
            // happens.
            if (value as Boolean) {
                App.getPrefManager().setUnsupervisedFlag(true)
                App.getPrefManager().setUnlockedModule(name)
                unlocked = true
            }
        }

        if (unlocked) {
            page.openPlanetFragment(page.factivity)
        } else {
            page.showUnlockBottomSheet(
                "pyunsupervised",
                page.factivity
            )
        }
    }

    /**
     * On cancellation nothing is written and no navigation or sheet follows.
     */
    override fun onCancelled(databaseError: DatabaseError) {}
}

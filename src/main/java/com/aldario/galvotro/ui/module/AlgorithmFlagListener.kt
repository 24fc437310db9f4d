/*
 * Checks the "algorithm" child of one database read: a true value saves the algorithm flag and the
 * module name to the preference manager, then opens the planet fragment; any other readable result
 * shows the unlock bottom sheet.
 */
package com.aldario.galvotro.ui.module

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App

/**
 * Listener that checks the "algorithm" unlock flag.
 */
class AlgorithmFlagListener internal constructor(
    private val name: String,
    private val page: ModulePage,
    private val activity: AppCompatActivity
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        var unlocked = false

        if (dataSnapshot.c() && dataSnapshot.hasChild("algorithm")) {
            val value = dataSnapshot.child("algorithm").h()

            // The cast throws if the child is not a Boolean, so then no branch below runs.
            if (value as Boolean) {
                App.getPrefManager().setAlgorithmFlag(true)
                App.getPrefManager().setUnlockedModule(name)
                unlocked = true
            }
        }

        if (unlocked) {
            // The fragment opens on the activity passed to the constructor, while the sheet below
            // uses page.factivity.
            page.openPlanetFragment(activity)
        } else {
            // The sheet key is "algo", not the snapshot child name "algorithm".
            page.showUnlockBottomSheet(
                "algo",
                page.factivity
            )
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {}
}

package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.App
import sd.h_2

// Opens the module when the "ehattacks" flag is set for the user, otherwise shows the unlock sheet.
class EhAttacksFlagListener internal constructor(
    private val key: String,
    private val page: ModulePage,
) : h_2 {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Absent data never reaches the cast; a non-Boolean "ehattacks" value throws rather than
        // showing the unlock sheet.
        if (dataSnapshot.exists() && dataSnapshot.hasChild("ehattacks") && dataSnapshot.child("ehattacks").value as Boolean) {
            App.getPrefManager().setEhAttacksFlag(true)
            // Saved before navigation so the next page sees the module as unlocked.
            App.getPrefManager().setUnlockKey(key)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("ehattacks", page.factivity)
        }
    }

    /**
     * A cancelled read leaves the screen as it is, with no sheet shown.
     */
    override fun onCancelled(databaseError: sd.a_2) = Unit
}

package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.App
import sd.h_2

// Opens the module when the "ehiot" flag is set for the user, otherwise shows the unlock sheet.
class EhIotFlagListener internal constructor(
    private val key: String,
    private val page: ModulePage,
) : h_2 {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Absent data is caught before the cast; a non-Boolean "ehiot" value throws instead of
        // showing the sheet.
        if (dataSnapshot.exists() && dataSnapshot.hasChild("ehiot") && dataSnapshot.child("ehiot").value as Boolean) {
            App.getPrefManager().setEhIotFlag(true)
            // Stored ahead of navigation so the opened page sees the unlock.
            App.getPrefManager().setUnlockKey(key)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("ehiot", page.factivity)
        }
    }

    /**
     * Cancellation does nothing, so the user sees neither result.
     */
    override fun onCancelled(databaseError: sd.a_2) = Unit
}

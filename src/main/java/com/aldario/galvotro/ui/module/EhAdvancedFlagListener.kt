package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.App
import sd.h_2

// Opens the module when the "ehadvanced" flag is set for the user, otherwise shows the unlock sheet.
class EhAdvancedFlagListener internal constructor(
    private val key: String,
    private val page: ModulePage,
) : h_2 {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Evaluated left to right; a non-Boolean "ehadvanced" value makes the cast throw rather
        // than fall through to the sheet.
        if (dataSnapshot.exists() && dataSnapshot.hasChild("ehadvanced") && dataSnapshot.child("ehadvanced").value as Boolean) {
            App.getPrefManager().setEhAdvancedFlag(true)
            // Persisted before navigation so the opened page sees the unlocked state.
            App.getPrefManager().setUnlockKey(key)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("ehadvanced", page.factivity)
        }
    }

    /**
     * Cancellation is ignored; the user gets no module and no unlock sheet.
     */
    override fun onCancelled(databaseError: sd.a_2) = Unit
}

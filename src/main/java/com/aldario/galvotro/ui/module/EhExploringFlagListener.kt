package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.App
import sd.h_2

// Opens the module when the "ehexploring" flag is set for the user, otherwise shows the unlock sheet.
class EhExploringFlagListener internal constructor(
    private val key: String,
    private val page: ModulePage,
) : h_2 {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Short-circuiting keeps missing data off the cast; a non-Boolean "ehexploring" value
        // throws instead of falling back.
        if (dataSnapshot.exists() && dataSnapshot.hasChild("ehexploring") && dataSnapshot.child("ehexploring").value as Boolean) {
            App.getPrefManager().setEhExploringFlag(true)
            // The flag and key are recorded before navigation, so the opened page can read them.
            App.getPrefManager().setUnlockKey(key)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("ehexploring", page.factivity)
        }
    }

    /**
     * A cancelled read is ignored and the screen stays unchanged.
     */
    override fun onCancelled(databaseError: sd.a_2) = Unit
}

package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.App
import sd.h_2

// Opens the module when the "db" flag is set for the user, otherwise shows the unlock sheet.
class DbFlagListener internal constructor(
    private val key: String,
    private val page: ModulePage,
) : h_2 {
    /**
     * The check is short-circuited, so a missing node or child never reaches the cast; a
     * non-Boolean value there throws instead of showing the sheet.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.hasChild("db") && dataSnapshot.child("db").value as Boolean) {
            App.getPrefManager().setDbFlag(true)
            // The flag and unlock key are stored before navigation, so the opened page can already
            // read them.
            App.getPrefManager().setUnlockKey(key)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("db", page.factivity)
        }
    }

    /**
     * A cancelled read does nothing, so neither the module nor the unlock sheet appears.
     */
    override fun onCancelled(databaseError: sd.a_2) = Unit
}

package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.App
import sd.h_2

// Opens the module when the "ehhacksbegin" flag is set for the user, otherwise shows the unlock sheet.
class EhHacksBeginFlagListener internal constructor(
    private val key: String,
    private val page: ModulePage,
) : h_2 {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Checks run in order, so the cast only sees an existing child; a non-Boolean
        // "ehhacksbegin" value throws.
        if (dataSnapshot.exists() && dataSnapshot.hasChild("ehhacksbegin") && dataSnapshot.child("ehhacksbegin").value as Boolean) {
            App.getPrefManager().setEhHacksBeginFlag(true)
            // The unlock key is stored before the page opens, so it is readable there.
            App.getPrefManager().setUnlockKey(key)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("ehhacksbegin", page.factivity)
        }
    }

    /**
     * Cancellation is swallowed; nothing opens and no sheet is shown.
     */
    override fun onCancelled(databaseError: sd.a_2) = Unit
}

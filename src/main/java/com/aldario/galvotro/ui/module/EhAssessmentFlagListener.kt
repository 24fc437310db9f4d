package com.aldario.galvotro.ui.module

import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.App
import sd.h_2

// Opens the module when the "ehassessment" flag is set for the user, otherwise shows the unlock sheet.
class EhAssessmentFlagListener internal constructor(
    private val key: String,
    private val page: ModulePage,
) : h_2 {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Short-circuiting keeps absent data away from the cast; a non-Boolean "ehassessment"
        // value throws instead of showing the sheet.
        if (dataSnapshot.exists() && dataSnapshot.hasChild("ehassessment") && dataSnapshot.child("ehassessment").value as Boolean) {
            App.getPrefManager().setEhAssessmentFlag(true)
            // The flag and key are saved before opening, so the opened page can read them.
            App.getPrefManager().setUnlockKey(key)
            page.openPlanetFragmentOf(page.factivity)
        } else {
            page.showUnlockBottomSheetOf("ehassessment", page.factivity)
        }
    }

    /**
     * Cancelled reads are ignored, leaving the screen unchanged.
     */
    override fun onCancelled(databaseError: sd.a_2) = Unit
}

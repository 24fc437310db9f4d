/*
 * Builds a cancelable bottom sheet from the unlock-pro layout, wires its close view to dismiss and
 * its second button to start PremiumPage, and shows it; each call makes a new sheet.
 */
package com.aldario.galvotro.ui.activity.others

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage

/**
 * The unlock offer for locked courses: the Pro sheet, whose button opens the premium page.
 */
object Dialog {
    /**
     * The keys name the locked courses; the sheet is the same for all of them.
     */
    fun showQuizUnlockDialog(activity: Activity, keys: Array<String>) {
        val sheet = BottomSheetDialog(activity, R.style.BottomSheet)
        sheet.setContentView(R.layout.bottomsheet_unlock_pro)
        sheet.setDismissWithAnimation(true)
        sheet.setCancelable(true)
        // Both views are found with ?., so if the layout lacks one, that control just gets no
        // listener instead of throwing.
        sheet.findViewById<ImageView>(R.id.closeBtn)?.setOnClickListener { sheet.dismiss() }
        sheet.findViewById<TextView>(R.id.btn_two)?.setOnClickListener {
            // Starting the premium page leaves the sheet showing behind it, so it is still open
            // when the user comes back.
            activity.startActivity(Intent(activity, PremiumPage::class.java))
        }
        sheet.show()
    }
}

/*
 * Shows a progress dialog while the first work item in a list is running, and dismisses the dialog
 * once that item succeeds.
 */
package com.aldario.galvotro

import android.app.ProgressDialog
import androidx.work.WorkInfo
import kotlin.jvm.internal.Ref

class ProgressDialogObserver(private val dialog: Ref.ObjectRef<ProgressDialog>) :
    (List<WorkInfo>) -> Unit {
    override fun invoke(workInfo: List<WorkInfo>) {
        if (workInfo.isNotEmpty()) {
            // Only the first entry is checked, and any other state leaves the dialog as it is.
            if (workInfo.firstOrNull() != null && workInfo.firstOrNull()?.state == WorkInfo.State.SUCCEEDED) {
                dialog.element.dismiss()
            } else if (workInfo.firstOrNull() != null && workInfo.firstOrNull()?.state == WorkInfo.State.RUNNING) {
                if (!dialog.element.isShowing) {
                    dialog.element.show()
                }
            }
        }
    }
}

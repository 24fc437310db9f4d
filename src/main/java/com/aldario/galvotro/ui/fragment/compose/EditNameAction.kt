/*
 * Returns a click handler that logs EDIT_NAME and, for a signed-in user, opens EditProfileActivity
 * for a result.
 */
package com.aldario.galvotro.ui.fragment.compose

import analytics.EventLogger
import analytics.ProfileEvent
import android.content.Context
import android.content.Intent
import firebase.client.FirebaseClient
import com.aldario.galvotro.ui.activity.user.EditProfileActivity

internal fun EditNameAction(context: Context): () -> Unit = {
    EventLogger.getInstance().logProfileEvent(ProfileEvent.EDIT_NAME, null)
    if (FirebaseClient.instance.getCurrentUser() != null) {
        val intent = Intent(context, EditProfileActivity::class.java)
        // The result comes back to the hosting activity with request code 1010.
        context.findActivity()
            .startActivityForResult(intent, 1010)
    }
}

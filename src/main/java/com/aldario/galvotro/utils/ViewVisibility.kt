/*
 * Uses GONE rather than INVISIBLE, so a hidden view frees its layout space.
 */
package com.aldario.galvotro.utils

import android.view.View

/** Shows the view, or removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/*
 * Asks the input method service to show the soft keyboard for a given view.
 */
package com.aldario.galvotro.forum.ui.reply

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Opens the soft keyboard on [view], which has the focus (the comment field when editing). */
internal fun Activity.showKeyboard(view: View) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system may
    // decline it.
    manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

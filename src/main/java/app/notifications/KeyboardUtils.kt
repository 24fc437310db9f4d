/*
 * Hides the soft keyboard by passing a window token to the input method manager, taken from the
 * focused view or from a fresh view when nothing has focus.
 */
package app.notifications

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    // Flag 0 requests no extra conditions for hiding.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

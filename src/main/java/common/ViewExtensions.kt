/*
 * A shorthand for setting isEnabled; disabled views ignore clicks and draw their disabled state.
 */
package common

import android.view.View

/** Lets the view take taps or not, as the form's state allows. */
fun View.enable(enabled: Boolean) {
    isEnabled = enabled
}

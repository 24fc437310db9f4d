/*
 * Keeps a TextView showing how many characters an edited text holds, out of 1000, and updates it
 * on every change; the before and after callbacks do nothing.
 */
package com.aldario.galvotro.ui.activity.others

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class CharCounterWatcher internal constructor(private val textView: TextView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No action needed
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val characterCount = s.length
        // The count is the full length of the text after the edit, so 12 characters shows
        // "12/1000"; the 1000 is only displayed, not enforced.
        textView.text = "$characterCount/1000"
    }

    override fun afterTextChanged(s: Editable) {
        // No action needed
    }
}

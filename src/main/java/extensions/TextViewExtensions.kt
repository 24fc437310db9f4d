/*
 * Turns chosen phrases of a TextView's current text into clickable spans; the JvmName lets Java
 * call it as TextViewExtensions.makeLinks(view, pairs).
 */
@file:JvmName("TextViewExtensions")

package extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes each given phrase of the text clickable, calling its listener; a phrase not found in the
 * text is skipped.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    for ((phrase, listener) in links) {
        // Only the first, case-sensitive match gets a link: in "Terms and Terms", only the first
        // "Terms" gets a span.
        val start = spannable.indexOf(phrase)
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }
        }, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod, taps never reach the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

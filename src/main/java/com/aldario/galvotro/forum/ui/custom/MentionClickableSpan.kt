/*
 * Makes one run of mention text tappable and colored. On a tap it finds its own start and end in
 * the TextView's text, drops the first character, and passes the rest to the optional listener.
 * When drawn it paints that run in the color given to the constructor.
 */
package com.aldario.galvotro.forum.ui.custom

import android.graphics.Color
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class MentionClickableSpan(
    private val listener: SocialMentionTextView.OnMentionClickListener?,
    private val color: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Assumes the span sits in a TextView whose text is Spanned; any other widget or plain
        // text throws ClassCastException.
        val textView = widget as TextView
        val spanned = textView.text as Spanned
        val spanStart = spanned.getSpanStart(this)
        val spanEnd = spanned.getSpanEnd(this)
        // Skip the leading marker character of the mention
        val clickedText = spanned.subSequence(spanStart + 1, spanEnd).toString()
        // The first argument is always empty; with a null listener the tap does nothing.
        listener?.onMentionClick("", clickedText)
    }

    override fun updateDrawState(ds: TextPaint) {
        // setARGB below overwrites this link color, so the constructor color wins.
        ds.color = ds.linkColor
        ds.setARGB(
            Color.alpha(color),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }


}

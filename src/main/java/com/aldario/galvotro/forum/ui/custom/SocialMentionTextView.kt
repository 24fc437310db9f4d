package com.aldario.galvotro.forum.ui.custom

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows post and reply text in which mentions are written as `@[name](id)` (MentionPerson's
 * formattedValue) and hashtags as `#tag`. A mention is shown as `@name`; tapping it reports the
 * person's id, tapping a hashtag reports the tag without its `#`.
 */
class SocialMentionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnMentionClickListener {
        fun onMentionClick(mentionedPersonId: String, hashTag: String?)
    }

    private var listener: OnMentionClickListener? = null

    /** Hands hashtag taps to the listener set when the tap comes, not the one set with the text. */
    private val currentListener = object : OnMentionClickListener {
        override fun onMentionClick(mentionedPersonId: String, hashTag: String?) {
            listener?.onMentionClick(mentionedPersonId, hashTag)
        }
    }

    fun setOnMentionClickListener(listener: OnMentionClickListener?) {
        this.listener = listener
    }

    /**
     * Sets [text] with its mentions and hashtags styled; with [clickable] they also answer taps
     * through the listener set with [setOnMentionClickListener].
     */
    @JvmOverloads
    fun setMentionText(text: String, clickable: Boolean = true) {
        val builder = SpannableStringBuilder()
        var last = 0
        for (match in MENTION.findAll(text)) {
            builder.append(text, last, match.range.first)
            val start = builder.length
            builder.append('@').append(match.groupValues[1])
            val id = match.groupValues[2]
            builder.setSpan(
                if (clickable) MentionSpan(id) else ForegroundColorSpan(MENTION_COLOR),
                start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            last = match.range.last + 1
        }
        builder.append(text, last, text.length)
        for (match in HASHTAG.findAll(builder.toString())) {
            builder.setSpan(
                if (clickable) MentionClickableSpan(currentListener, HASHTAG_COLOR) else ForegroundColorSpan(HASHTAG_COLOR),
                match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (clickable) movementMethod = LinkMovementMethod.getInstance()
        setText(builder, BufferType.SPANNABLE)
    }

    private inner class MentionSpan(private val personId: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onMentionClick(personId, null)
        }

        override fun updateDrawState(ds: android.text.TextPaint) {
            ds.color = MENTION_COLOR
        }
    }

    private companion object {
        val MENTION = Regex("@\\[([^\\]]+)]\\(([^)]+)\\)")
        val HASHTAG = Regex("#\\w+")
        val MENTION_COLOR = Color.rgb(0x1E, 0x88, 0xE5)
        val HASHTAG_COLOR = Color.rgb(0x43, 0xA0, 0x47)
    }
}

/*
 * Shows picked people as @name while typing and writes them out as @[name](id) only when read. The
 * tokenizer marks the word after an @ as the part to complete. Choosing a suggestion passes
 * through convertSelectionToString, which records the person and returns only the name.
 * allMentions and processedString check that record against the current text each time they are
 * read, so deleted mentions drop out without being tracked.
 */
package com.aldario.galvotro.forum.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * Text field for posts and replies that suggests people after `@`. A person picked from the
 * suggestions (an adapter of [MentionPerson]) is shown as `@name`; [processedString] gives the text
 * with each such mention written as `@[name](id)`, and [allMentions] the people still mentioned.
 */
class SocialMentionAutoComplete @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * Keyed by id, so picking the same person again replaces the entry. Entries are never removed
     * here; allMentions filters them against the text instead.
     */
    private val picked = LinkedHashMap<String, MentionPerson>()

    init {
        setTokenizer(MentionTokenizer())
        // Suggestions start after one typed character following the @.
        threshold = 1
    }

    val allMentions: List<MentionPerson>
        get() = picked.values.filter { text.toString().contains("@${it.name}") }

    val processedString: String
        get() = allMentions.sortedByDescending { it.name.orEmpty().length }
            .fold(text.toString()) { s, person -> s.replace("@${person.name}", person.formattedValue) }

    override fun convertSelectionToString(selectedItem: Any?): CharSequence {
        if (selectedItem is MentionPerson) {
            // The returned name replaces only the token, which starts after the @, so the text
            // reads @name followed by the space added by terminateToken.
            picked[selectedItem.id] = selectedItem
            return selectedItem.name.orEmpty()
        }
        return super.convertSelectionToString(selectedItem)
    }

    /** A token is the word typed right after an `@`; picking a person ends it with a space. */
    private class MentionTokenizer : Tokenizer {
        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var i = cursor
            // Walks back from the cursor looking for an @. A space met first means no mention is
            // being typed, and returning the cursor gives an empty token. For "hi @al" with the
            // cursor at 6, i stops at 4 because text[3] is @.
            while (i > 0 && text[i - 1] != '@') {
                if (text[i - 1].isWhitespace()) return cursor
                i--
            }
            // When i is greater than 0, the @ sits at i-1 and the token starts just after it. When
            // no @ is found, the cursor is returned.
            return if (i > 0) i else cursor
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i < text.length && !text[i].isWhitespace()) i++
            return i
        }

        override fun terminateToken(text: CharSequence): CharSequence =
            if (text.endsWith(" ")) text else "$text "
    }
}

/*
 * highlight restyles an Editable in place. It removes only its own HighlightSpan marks, then adds
 * one span per regex match, in list order, so spans from any other source stay untouched.
 */
package highlight

import android.text.Editable
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Styles what the rule books of the editor leave plain: each pattern's matches get its colour.
 * The spans of an earlier run are removed first, so the text is styled as it stands.
 */
open class Highlighter(private val styles: List<Pair<Regex, Int>>) {

    /**
     * A private subclass, so the removal pass finds exactly these spans and never another
     * ForegroundColorSpan.
     */
    private class HighlightSpan(color: Int) : ForegroundColorSpan(color)

    fun highlight(text: Editable) {
        text.getSpans(0, text.length, HighlightSpan::class.java).forEach { text.removeSpan(it) }
        for ((pattern, color) in styles) {
            pattern.findAll(text).forEach {
                // range.last is inclusive, hence the +1 for the exclusive end. EXCLUSIVE_EXCLUSIVE
                // stops text typed at either edge from taking on the colour.
                text.setSpan(HighlightSpan(color), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

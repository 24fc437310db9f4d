/*
 * Three checks built on Android's Patterns.WEB_URL. containsUrl and extractUrl search anywhere in
 * the text, while normalizeUrl needs the whole trimmed text to match. All three return false or
 * null for null input.
 */
package links

import android.util.Patterns

/**
 * Finds the web link in a forum post, for its link preview.
 */
object LinkUtils {
    fun containsUrl(text: String?): Boolean =
        text != null && Patterns.WEB_URL.matcher(text).find()

    /** The first web address in the text, or null when it holds none. */
    fun extractUrl(text: String?): String? {
        if (text == null) return null
        val matcher = Patterns.WEB_URL.matcher(text)
        // find scans from the start of the text, so the earliest address wins when there are
        // several.
        return if (matcher.find()) matcher.group() else null
    }

    /**
     * The text as a full http(s) address when the whole text is one web address ("www.x.org"
     * becomes "https://www.x.org"); null otherwise.
     */
    fun normalizeUrl(text: String?): String? {
        val url = text?.trim() ?: return null
        // A space anywhere rejects the text, even when part of it is an address. Text that trims
        // to empty is rejected before matching.
        if (url.isEmpty() || url.contains(' ') || !Patterns.WEB_URL.matcher(url).matches()) return null
        return if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else "https://$url"
    }
}

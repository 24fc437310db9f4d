/*
 * Every function runs the same pattern and uses only the first block found; a later block stays
 * inside the text after the first, though findLink blanks out all blocks.
 */
package codeblock

import links.LinkUtils

/**
 * Splits a forum post into the text before its code block, the code with its language, and the
 * text after it. The block is written as `<code lang="Python">...</code>` (the composer's form).
 */
object CodeBlockParser {
    private val BLOCK = Regex("<code lang=\"([^\"]*)\">([\\s\\S]*?)</code>")

    @JvmStatic
    fun hasCodeBlock(text: String): Boolean = BLOCK.containsMatchIn(text)

    /**
     * For 'Hi <code lang="C">x</code> bye' this gives "Hi" and getTextAfterCode gives "bye";
     * without a block the whole text comes back untrimmed.
     */
    @JvmStatic
    fun getTextBeforeCode(text: String): String = BLOCK.find(text)?.let { text.substring(0, it.range.first).trim() } ?: text

    @JvmStatic
    fun getTextAfterCode(text: String): String = BLOCK.find(text)?.let { text.substring(it.range.last + 1).trim() } ?: ""

    /**
     * Trims only newline characters at the ends, so leading spaces of the first code line stay.
     */
    @JvmStatic
    fun getCode(text: String): String = BLOCK.find(text)?.groupValues?.get(2)?.trim('\n') ?: ""

    /** The block's language, as the playground names it ("Python", "C++", ...); empty without a block. */
    @JvmStatic
    fun getLanguage(text: String): String = BLOCK.find(text)?.groupValues?.get(1) ?: ""

    /** The first web address in the text outside the code block, or null. */
    @JvmStatic
    fun findLink(text: String): String? = LinkUtils.extractUrl(text.replace(BLOCK, " "))
}

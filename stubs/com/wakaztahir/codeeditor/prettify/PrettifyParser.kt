// Stand-in for the Compose code editor (com.wakaztahir:codeeditor, JitPack only): PrettifyParser,
// which splits source text into coloured tokens (comments, strings, numbers, keywords).
package com.wakaztahir.codeeditor.prettify

import com.wakaztahir.codeeditor.model.CodeLang

enum class TokenKind { Plain, Keyword, Text, Number, Comment, Punctuation }

/** A token of kind [kind] covering [offset] until [offset] + [length]. */
class ParseResult(val offset: Int, val length: Int, val kind: TokenKind)

/**
 * One regular expression tokenises every language here, with keywords taken from CodeLang, where
 * the library runs prettify's per-language grammars.
 */
class PrettifyParser {
    private val pattern = Regex(
        """(//[^\n]*|/\*[\s\S]*?\*/)|("(?:\\.|[^"\\])*"?|'(?:\\.|[^'\\])*'?|`(?:\\.|[^`\\])*`?)|""" +
            """(\b\d+(?:\.\d+)?\b)|([A-Za-z_$][\w$]*)|([^\sA-Za-z_$\d])"""
    )

    fun parse(lang: CodeLang, code: String): List<ParseResult> = pattern.findAll(code).map { m ->
        val kind = when {
            m.groups[1] != null -> TokenKind.Comment
            m.groups[2] != null -> TokenKind.Text
            m.groups[3] != null -> TokenKind.Number
            m.groups[4] != null -> if (m.value in lang.keywords) TokenKind.Keyword else TokenKind.Plain
            else -> TokenKind.Punctuation
        }
        ParseResult(m.range.first, m.value.length, kind)
    }.toList()
}

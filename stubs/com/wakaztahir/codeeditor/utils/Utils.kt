// Stand-in for the Compose code editor (com.wakaztahir:codeeditor, JitPack only):
// parseCodeAsAnnotatedString, the code with each token in its theme colour.
package com.wakaztahir.codeeditor.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.wakaztahir.codeeditor.model.CodeLang
import com.wakaztahir.codeeditor.prettify.PrettifyParser
import com.wakaztahir.codeeditor.prettify.TokenKind
import com.wakaztahir.codeeditor.theme.CodeTheme

fun parseCodeAsAnnotatedString(parser: PrettifyParser, theme: CodeTheme, lang: CodeLang, code: String): AnnotatedString =
    buildAnnotatedString {
        var at = 0
        for (token in parser.parse(lang, code)) {
            withStyle(SpanStyle(color = theme.color(TokenKind.Plain))) { append(code.substring(at, token.offset)) }
            withStyle(SpanStyle(color = theme.color(token.kind))) { append(code.substring(token.offset, token.offset + token.length)) }
            at = token.offset + token.length
        }
        withStyle(SpanStyle(color = theme.color(TokenKind.Plain))) { append(code.substring(at)) }
    }

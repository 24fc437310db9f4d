/*
 * Fills an open dropdown menu with one item per language in the supported-language list, each
 * labelled with its name. Choosing an item stores that language in the shared selected state and
 * closes the menu through the shared expanded flag.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.aldario.galvotro.data.servercontent.translation.GoogleSupportedLang
import com.aldario.galvotro.data.servercontent.translation.Lang

internal class LanguageDropdownItems(
    private val googleLang: GoogleSupportedLang,
    private val selectedLang: MutableState<Lang?>,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    fun renderLanguageItems(dropdownMenu: ColumnScope) {
        // Items follow the order of googleLang.text, and an empty list leaves the menu with no
        // items.
        for (lang in googleLang.text) {
            DropdownMenuItem(
                // The click action is kept across recompositions while its inputs stay the same.
                onClick =
                    remember(selectedLang, lang, expanded) {
                        LanguageSelectAction(
                            selectedLang,
                            lang,
                            expanded,
                        )
                    },
                content = { LanguageItemLabel(lang).renderLanguageLabel(this) },
            )
        }
    }
}

/*
 * Renders a dropdown row's label as a single Text that holds the language name of the Lang passed
 * to the constructor.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.aldario.galvotro.data.servercontent.translation.Lang

internal class LanguageItemLabel(
    private val lang: Lang,
) {
    @Composable
    fun renderLanguageLabel(dropdownMenuItem: RowScope) {
        Text(lang.language)
    }
}

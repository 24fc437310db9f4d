/*
 * Click handler for one language row. When invoked, it records that language as the selection and
 * then closes the menu by clearing the expanded flag.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.runtime.MutableState
import com.aldario.galvotro.data.servercontent.translation.Lang

internal class LanguageSelectAction(
    private val selectedLang: MutableState<Lang?>,
    private val lang: Lang,
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        selectedLang.value = lang
        expanded.value = false
    }
}

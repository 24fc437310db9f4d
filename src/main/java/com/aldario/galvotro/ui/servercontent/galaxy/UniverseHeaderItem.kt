/*
 * Lays out the universe header from GalaxiesState on each composition. The language picker's open
 * or closed flag is a remembered MutableState<Boolean>. The clickable label and the menu's dismiss
 * request each get a handler object built around that flag, and the companion's helpers read and
 * write its value. LanguageDropdownItems receives the same flag and the shared selectedLang state.
 * Because the label reads selectedLang.value, a change to it recomposes the label.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.aldario.galvotro.data.servercontent.translation.GoogleSupportedLang
import com.aldario.galvotro.data.servercontent.translation.Lang
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.ui.home.RocketProgressbar1

/**
 * Lazy-list item for the universe header: title row with an optional language picker, a lesson and
 * galaxy info row, then the rocket progress bar.
 */
internal class UniverseHeaderItem(
    private val galaxiesState: GalaxiesState,
    private val lang: GoogleSupportedLang?,
    private val selectedLang: MutableState<Lang?>
) {

    @Composable
    fun renderItem(item: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            val dataOrThrow: Universe? = this@UniverseHeaderItem.galaxiesState.universe
            // The title is null both when no universe is loaded and when the universe has no
            // title. In either case the whole row is skipped, language picker included.
            val title = if (dataOrThrow != null) dataOrThrow.title else null
            if (title != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(com.aldario.galvotro.R.font.space_grotesk_regular)), lineHeight = 24.sp
                    )
                    // Expanded state is remembered across recompositions. It is created as false only
                    // the first time.
                    val expanded = remember { mutableStateOf(false) }
                    // The arrow's direction follows the menu state. Both only reference an icon, and
                    // nothing is drawn with it in this block.
                    val arrow = if (isExpanded(expanded)) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown
                    // The picker needs both a non-null title and a non-null lang. Without lang,
                    // the row holds only the title.
                    if (this@UniverseHeaderItem.lang != null) {
                        // Keyed on the flag, which is itself remembered, so the click handler is
                        // built once and kept while this row stays in the composition.
                        Box(modifier = Modifier.clickable(onClick = remember(expanded) { SetDropdownExpandedTrue(expanded) })) {
                            // Falls back to the label English when no language is selected or the
                            // selected one has a null language.
                            val language = this@UniverseHeaderItem.selectedLang.value?.language ?: "English"
                            Text(language, modifier = Modifier.padding(vertical = 4.dp))
                        }
                        // Reading the flag here ties the menu's visibility to expanded.value, so a
                        // write that changes it recomposes the menu and opens or closes it.
                        DropdownMenu(
                            expanded = isExpanded(expanded),
                            onDismissRequest = remember(expanded) { SetDropdownExpandedFalse(expanded) }
                        ) {
                            // The menu's own scope is passed on so the items are laid out as
                            // entries of this dropdown.
                            LanguageDropdownItems(lang, selectedLang, expanded).renderLanguageItems(this)
                        }
                    }
                }
            }
            // This row and the progress bar show even when the universe is null.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // For a totalLesson of 12 this yields "12 Lessons".
                val lessonsText = this@UniverseHeaderItem.galaxiesState.totalLesson.toString() + " Lessons"
                Text(lessonsText, color = Color(0xFFE2E8F0), fontSize = 12.sp)
                val currentGalaxy = this@UniverseHeaderItem.galaxiesState.currentGalaxy
                // The bullet separator and the galaxy name appear together only when a current
                // galaxy is set. The bullet alone uses a 22 sp size.
                if (currentGalaxy != null) {
                    Text(" • ", color = Color(0xFFE2E8F0), fontSize = 22.sp)
                    Text(currentGalaxy, color = Color(0xFFE2E8F0), fontSize = 12.sp)
                }
            }
            // Only the progress argument is supplied; the bar's other settings keep their defaults.
            RocketProgressbar1(progress = galaxiesState.progress)
        }
    }

    companion object {
        @JvmStatic
        fun updateExpanded(expanded: MutableState<Boolean>, value: Boolean) {
            setExpanded(expanded, value)
        }

        private fun isExpanded(expanded: MutableState<Boolean>): Boolean {
            return expanded.value
        }

        private fun setExpanded(expanded: MutableState<Boolean>, value: Boolean) {
            expanded.value = value
        }
    }
}

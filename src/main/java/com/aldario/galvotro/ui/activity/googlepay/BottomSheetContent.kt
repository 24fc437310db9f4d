/*
 * Renders the premium sheet as an object that the sheet host calls with a ColumnScope; the body
 * ignores that scope and lays out its own Column. The FAQ list comes from
 * CourseCatalog.instance.premiumFaqs, and each entry is drawn by ExpandableEntryRow together with
 * a Boolean state remembered here, so the open or closed state lives in this composition rather
 * than in the row object. The Activity taken from the composition is handed to the terms and
 * support actions. readFlag and writeFlag give plain access to such Boolean states.
 */
package com.aldario.galvotro.ui.activity.googlepay

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.universe.CourseCatalog
import theme.colorSurface

/**
 * The premium page's bottom sheet: a handle, the FAQ entries (each opens on tap), and the terms
 * and support buttons.
 */
internal object BottomSheetContent : @Composable (ColumnScope) -> Unit {

    /**
     * Returns the flag's current value; read during composition, it subscribes the caller to later
     * changes.
     */
    internal fun readFlag(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    /**
     * Setting the value makes Compose recompose the composables that read this state.
     */
    internal fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The current Activity comes from the composition; the cast throws for any other context.
        val activity = LocalContext.current as Activity
        // The background is drawn before the 8 dp padding, so the surface colour fills the padding
        // too, and the scroll modifier comes last so a tall FAQ list scrolls inside that padding.
        Column(
            Modifier
                .fillMaxWidth()
                .background(colorSurface)
                .padding(8.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The drawer handle is a 50 by 4 dp bar with 6 dp rounded corners.
            Surface(
                Modifier.height(4.dp).width(50.dp), shape = RoundedCornerShape(6.dp), color = Color(0x24FFFFFF),
                content = PremiumPageSingletons.emptyContent
            )
            Text(
                "FAQ\u2019s Helps & Terms", Modifier.padding(vertical = 12.dp), color = Color.White, fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // An empty FAQ collection leaves just the title, followed directly by the spacer and
            // the buttons.
            for (entry in CourseCatalog.instance.premiumFaqs.entries) {
                // Each FAQ entry remembers its own expanded flag and starts collapsed.
                val expanded = remember { mutableStateOf(false) }
                // The lambda builds a fresh ExpandableEntryRow on each recomposition and invokes
                // it at once; the expanded flag still survives because it is kept in the
                // remembered state, not in the row.
                Surface(
                    Modifier.fillMaxWidth().background(colorSurface).padding(horizontal = 16.dp, vertical = 4.dp),
                    shape = RoundedCornerShape(8.dp), color = colorSurface, border = BorderStroke(1.dp, Color(0xFF334155)),
                    content = { ExpandableEntryRow(entry, expanded)() }
                )
            }
            Spacer(Modifier.height(20.dp))
            Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                // Padding comes before clickable here, so the 8 dp vertical margin lies outside
                // the tap area; the support button has no such margin.
                Surface(
                    Modifier.padding(vertical = 8.dp).clickable(onClick = OpenTermsOfUseAction(activity)),
                    shape = RoundedCornerShape(5.dp), color = Color(0xFFFF136F), elevation = 4.dp,
                    content = PremiumPageSingletons.termsLabel
                )
                // The weighted spacer pushes the support button to the far end.
                Spacer(Modifier.weight(1.0f))
                Surface(
                    Modifier.clickable(onClick = ContactSupportAction(activity)),
                    shape = RoundedCornerShape(5.dp), color = Color(0xFFFF136F), elevation = 4.dp,
                    content = PremiumPageSingletons.mailLabel
                )
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}

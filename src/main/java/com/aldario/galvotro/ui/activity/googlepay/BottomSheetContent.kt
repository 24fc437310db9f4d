package com.aldario.galvotro.ui.activity.googlepay

import android.app.Activity

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.u0_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.u1_2
import androidx.compose.material.n3_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s3_2
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.s1_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.font.b0_2

import app.universe.CourseCatalog

import d1.w_2

import theme.ThemeColors

internal object BottomSheetContent : (m_2, Composer, Int) -> Unit {

    internal fun readFlag(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    internal fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun layoutContent(
        columnScope: m_2,
        composer: Composer,
        i: Int
    ) {
        // Bit 0x10 of i and bit 0x01 are checked together with 0x40; when only 0x10 is set and the
        // composer allows skipping, the whole body is skipped and nothing below runs.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1065502831,
                    i,
                    -1,
                    "com.aldario.galvotro.ui.activity.googlepay.ComposableSingletons\$PremiumPageComposeKt.lambda-4.<anonymous> (PremiumPageCompose.kt:100)"
                )
            }
            val horizontalAlignment = androidx.compose.ui.b_2.a.g()
            val modifierCompanion = h_2.a_5
            val background = androidx.compose.foundation.h_2.d(
                w0_2.h(modifierCompanion, 0.0f, 1, null),
                ThemeColors.getColorSurface(),
                null,
                2,
                null
            )
            val padding = 8f
            val verticalScroll = u1_2.f(
                j0_2.i(background, d1.h_2.k(padding)),
                u1_2.c(0, composer, 0, 1),
                false,
                null,
                false,
                14,
                null
            )
            // Every start call below is paired with an end call in reverse order near the bottom;
            // adding or removing one without its partner leaves the composer's group stack
            // unbalanced.
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.l_2.a(c_2.a.h(), horizontalAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = i_2.a(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val nodeCompanion = g_2.k
            val factory = nodeCompanion.a()
            val content = x_2.b(verticalScroll)
            // The node is created or reused only through the composer's applier, so a composer
            // without an Applier stops here before any node is made.
            if (composer.applier !is Applier<*>) {
                i_2.c()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = s3_2.a(composer)
            s3_2.b(updater, columnPolicy, nodeCompanion.e())
            s3_2.b(updater, localMap, nodeCompanion.g())
            val setKeyHash = nodeCompanion.b()
            // The key hash is written to the node only when inserting or when it changed, so
            // unchanged recompositions skip the node update.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The materialized modifier content must run after the node is set up and before the
            // column's children are emitted.
            content.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The drawer handle is a 50 by 4 dp bar with 6 dp rounded corners, drawn before the
            // title.
            val drawerHandle = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(6f))
            val handleHeight = 4f
            androidx.compose.material.q_2.a(
                w0_2.r(w0_2.i(modifierCompanion, d1.h_2.k(handleHeight)), d1.h_2.k(50f)),
                drawerHandle,
                androidx.compose.ui.graphics.u1_2.b(620756991),
                0L,
                null,
                0.0f,
                PremiumPageSingletons.emptyContent,
                composer,
                1573254,
                56
            )
            val titleColor = s1_2.b.k()
            val titleSize = w_2.e(16)
            val titleWeight = b0_2.b.g()
            n3_2.b(
                "FAQ\u2019s Helps & Terms",
                j0_2.k(modifierCompanion, 0.0f, d1.h_2.k(12f), 1, null),
                titleColor,
                titleSize,
                null,
                titleWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200118,
                0,
                131024
            )
            // The FAQ loop sits in its own group so the number of entries can change between
            // compositions without shifting the groups after it.
            composer.startReplaceableGroup(-1885999470)
            for (entry in CourseCatalog.getPremiumFaqs().entries) {
                // Each FAQ entry remembers its own expanded flag
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                // Composer.Empty means nothing was stored yet for this slot, so each entry starts
                // collapsed.
                if (remembered == Composer.Empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val expanded = remembered as MutableState<Boolean>
                val entryModifier = j0_2.j(
                    androidx.compose.foundation.h_2.d(
                        w0_2.h(h_2.a_5, 0.0f, 1, null),
                        ThemeColors.getColorSurface(),
                        null,
                        2,
                        null
                    ),
                    d1.h_2.k(16f),
                    d1.h_2.k(handleHeight)
                )
                val entryColor = ThemeColors.getColorSurface()
                val entryStroke = androidx.compose.foundation.n_2.a(
                    d1.h_2.k(1f),
                    androidx.compose.ui.graphics.u1_2.c(4281549141L)
                )
                @Suppress("UNCHECKED_CAST")
                androidx.compose.material.q_2.a(
                    entryModifier,
                    androidx.compose.foundation.shape.g_2.c(d1.h_2.k(padding)),
                    entryColor,
                    0L,
                    entryStroke,
                    0.0f,
                    a0.c_2.b(composer, 1916546422, true, ExpandableEntryRow(entry, expanded)) as (Composer, Int) -> Unit,
                    composer,
                    1597830,
                    40
                )
            }
            composer.endReplaceableGroup()
            // The current Activity is read from the composition locals; the cast throws if that
            // value is not an Activity.
            val activity = composer.consume(androidx.compose.ui.platform.w0_2.g()) as Activity
            val modifier = h_2.a_5
            val spacerHeight = 20f
            z0_2.a(w0_2.i(modifier, d1.h_2.k(spacerHeight)), composer, 6)
            val rowArrangement = c_2.a.e()
            val rowAlignment = androidx.compose.ui.b_2.a.i()
            val rowModifier = j0_2.k(modifier, d1.h_2.k(padding), 0.0f, 2, null)
            // A second row node, built the same way as the column above, holds the terms and
            // support buttons side by side.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = t0_2.a(rowArrangement, rowAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = i_2.a(composer, 0)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowNodeCompanion = g_2.k
            val rowFactory = rowNodeCompanion.a()
            val rowContent = x_2.b(rowModifier)
            if (composer.applier !is Applier<*>) {
                i_2.c()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = s3_2.a(composer)
            s3_2.b(rowUpdater, rowPolicy, rowNodeCompanion.e())
            s3_2.b(rowUpdater, rowLocalMap, rowNodeCompanion.g())
            val setRowKeyHash = rowNodeCompanion.b()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = v0_2.a
            val cornerRadius = 5f
            val termsShape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(cornerRadius))
            val termsElevation = d1.h_2.k(handleHeight)
            val termsColor = androidx.compose.ui.graphics.u1_2.c(4294906735L)
            val termsModifier = androidx.compose.foundation.q_2.e(
                j0_2.k(modifier, 0.0f, d1.h_2.k(padding), 1, null),
                false,
                null,
                null,
                OpenTermsOfUseAction(activity),
                7,
                null
            )
            androidx.compose.material.q_2.a(
                termsModifier,
                termsShape,
                termsColor,
                0L,
                null,
                termsElevation,
                PremiumPageSingletons.termsLabel,
                composer,
                1769856,
                24
            )
            // A weighted spacer with weight 1.0 fills the free row width, pushing the support
            // button to the far end from the terms button.
            z0_2.a(u0_2.b(rowScope, modifier, 1.0f, false, 2, null), composer, 0)
            val supportShape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(cornerRadius))
            val supportElevation = d1.h_2.k(handleHeight)
            val supportColor = androidx.compose.ui.graphics.u1_2.c(4294906735L)
            androidx.compose.material.q_2.a(
                androidx.compose.foundation.q_2.e(
                    modifier,
                    false,
                    null,
                    null,
                    ContactSupportAction(activity),
                    7,
                    null
                ),
                supportShape,
                supportColor,
                0L,
                null,
                supportElevation,
                PremiumPageSingletons.mailGrandma,
                composer,
                1769856,
                24
            )
            // These ends close the row in reverse order of its starts, then the spacer follows
            // inside the column before the column's own groups close.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            z0_2.a(w0_2.i(modifier, d1.h_2.k(spacerHeight)), composer, 6)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(columnScope: m_2, composer: Composer, i: Int) {
        layoutContent(columnScope, composer, i)
    }
}

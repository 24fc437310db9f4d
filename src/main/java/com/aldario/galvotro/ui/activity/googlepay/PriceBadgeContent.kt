package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.material.n3_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s3_2
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.i1_2
import androidx.compose.ui.graphics.s1_2
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.font.b0_2

import b1.j_2

import d1.w_2

import fonts.FontFamilyHolder

import java.util.concurrent.atomic.AtomicReference

internal class PriceBadgeContent(
    private val badge: AtomicReference<Boolean?>,
    private val label: String,
    private val index: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skips recomposition when the changed bits show nothing new and the composer allows
        // skipping.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -57007271,
                    i,
                    -1,
                    "com.aldario.galvotro.ui.activity.googlepay.priceContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PremiumPageCompose.kt:565)"
                )
            }
            // The badge background is a two-colour gradient with 10 dp horizontal and 2 dp
            // vertical padding.
            val modifier = j0_2.j(
                androidx.compose.foundation.h_2.b(
                    h_2.a_5,
                    i1_2.a_2.b(
                        i1_2.b,
                        listOf(s1_2.l(u1_2.c(4294955033L)), s1_2.l(u1_2.c(4294941749L))),
                        0L,
                        0L,
                        0,
                        14,
                        null
                    ),
                    null,
                    0.0f,
                    6,
                    null
                ),
                d1.h_2.k(10f),
                d1.h_2.k(2f)
            )
            // The box node is built like the other layout nodes: created on insert, otherwise
            // reused, and its key hash written only when it changes.
            composer.startReplaceableGroup(733328855)
            val boxPolicy = e_2.g(androidx.compose.ui.b_2.a.o(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = i_2.a(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val factory = g_2.k
            val update = factory.a()
            val modifierMaterialized = x_2.b(modifier)
            if (composer.applier !is Applier<*>) {
                i_2.c()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(update)
            } else {
                composer.useNode()
            }
            val curComposer = s3_2.a(composer)
            s3_2.b(curComposer, boxPolicy, factory.e())
            s3_2.b(curComposer, localMap, factory.g())
            val setKeyHash = factory.b()
            if (curComposer.inserting || curComposer.rememberedValue() != keyHash) {
                curComposer.updateRememberedValue(keyHash)
                curComposer.apply(keyHash, setKeyHash)
            }
            modifierMaterialized.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Shows the given label when set, otherwise the default badge text
            if (badge.get() == true) {
                // Each branch has its own group key so swapping between the label and the default
                // text replaces the text cleanly.
                composer.startReplaceableGroup(-477162595)
                val fontSize = w_2.e(12)
                val bold = b0_2.b.h()
                val textColor = s1_2.b.a()
                val center = j_2.b.c()
                n3_2.b(
                    label,
                    null,
                    textColor,
                    fontSize,
                    null,
                    bold,
                    FontFamilyHolder.getFontFamily(),
                    0L,
                    null,
                    j_2.h(center),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    index shr 15 and 0xe or 0x1b0d80,
                    0,
                    130450
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-477162157)
                val fontSize = w_2.e(12)
                val bold = b0_2.b.h()
                val textColor = s1_2.b.a()
                val center = j_2.b.c()
                n3_2.b(
                    "Best Value",
                    null,
                    textColor,
                    fontSize,
                    null,
                    bold,
                    FontFamilyHolder.getFontFamily(),
                    0L,
                    null,
                    j_2.h(center),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1772934,
                    0,
                    130450
                )
                composer.endReplaceableGroup()
            }
            // These ends close the branch container, the box node and its two groups, in reverse
            // order of the starts above.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

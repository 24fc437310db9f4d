package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.shape.g_2
import androidx.compose.material.d2_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.i_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s3_2
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.x_2

import d1.w_2

import e0.e_2

internal class UpgradeNowText(private val isLoading: State<Boolean>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // With bits 0x8 and 0x1 clear and 0x2 set, and the composer able to skip, nothing is
        // recomposed.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1560807359,
                    i,
                    -1,
                    "com.aldario.galvotro.ui.activity.googlepay.PremiumUI.<anonymous>.<anonymous>.<anonymous> (PremiumPageCompose.kt:402)"
                )
            }
            // The two branches use different group keys so switching between the spinner and the
            // button replaces one with the other cleanly.
            if (isLoading.value == true) {
                // Progress indicator while a purchase is loading
                composer.startReplaceableGroup(-1064751291)
                // The trailing 31 marks all five leading arguments as defaults, so the spinner
                // uses its default look.
                d2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1064751218)
                // The button has 4 dp of bottom padding, full width, a solid background, 10 dp of
                // inner padding and is clipped to 6 dp rounded corners.
                val buttonModifier = e_2.a(
                    j0_2.i(
                        androidx.compose.foundation.h_2.d(
                            w0_2.h(
                                j0_2.m(h_2.a_5, 0.0f, 0.0f, 0.0f, d1.h_2.k(4f), 7, null),
                                0.0f,
                                1,
                                null
                            ),
                            u1_2.c(4281171270L),
                            null,
                            2,
                            null
                        ),
                        d1.h_2.k(10f)
                    ),
                    g_2.c(d1.h_2.k(6f))
                )
                val rowArrangement = c_2.a.b()
                // The row node is built like the other layout nodes here: create on insert,
                // otherwise reuse, then update policy, locals and key hash only when needed.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = t0_2.a(rowArrangement, androidx.compose.ui.b_2.a.l(), composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = i_2.a(composer, 0)
                val localMap = composer.currentCompositionLocalMap
                val nodeCompanion = androidx.compose.ui.node.g_2.k
                val factory = nodeCompanion.a()
                val content = x_2.b(buttonModifier)
                if (composer.applier !is Applier<*>) {
                    i_2.c()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = s3_2.a(composer)
                s3_2.b(updater, rowPolicy, nodeCompanion.e())
                s3_2.b(updater, localMap, nodeCompanion.g())
                val setKeyHash = nodeCompanion.b()
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                content.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val textSize = w_2.e(16)
                androidx.compose.material.n3_2.b(
                    "Upgrade Now ",
                    null,
                    u1_2.c(4293060848L),
                    textSize,
                    null,
                    null,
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
                    3462,
                    0,
                    131058
                )
                // These four ends close the row content, the node, the node group and the row
                // group, and must match the starts above in reverse.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // This end closes the group opened for the non-loading branch.
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

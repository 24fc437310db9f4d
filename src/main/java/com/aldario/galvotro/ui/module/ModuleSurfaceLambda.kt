/*
 * Composable host for the module body: when not skipped, it passes a new ModuleBodyLambda over the
 * same page, wrapped by composableLambda, to w2_2.a. That call also receives a modifier from
 * w0_2.f and a value read through p1_2 for the current composer.
 */
package com.aldario.galvotro.ui.module

import androidx.compose.foundation.layout.w0_2
import androidx.compose.material.p1_2
import androidx.compose.material.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

// Surface that hosts the module body
internal class ModuleSurfaceLambda(
    private val page: ModulePage
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Runs the call unless the masked flags equal 0b0010 while the composer is skipping; in
        // that case the whole group is skipped.
        if ((changedFlags and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1768417089,
                    changedFlags,
                    -1,
                    "com.aldario.galvotro.ui.module.ModulePage.onCreate.<anonymous>.<anonymous> (ModulePage.kt:138)"
                )
            }

            // The key -634943493 given to composableLambda matches the key ModuleBodyLambda passes
            // to traceEventStart.
            w2_2.a(
                w0_2.f(Modifier, 0.0f, 1, null),
                null,
                p1_2.a.a(composer, p1_2.b or 0).c(),
                0L,
                null,
                0.0f,
                composableLambda(composer, -634943493, true, ModuleBodyLambda(page)),
                composer,
                1572870,
                58
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

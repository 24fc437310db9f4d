package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.foundation.layout.w0_2
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Composable scaffold for the premium page that wraps PremiumBodyContent in a Surface.
 */
internal class PremiumScaffoldContent(private val page: PremiumPage) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Draw only when the inputs changed or recomposition cannot be skipped
        if ((changed and 0xB) != 2 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(873570898, changed, -1, "com.aldario.galvotro.ui.activity.googlepay.PremiumPage.onCreate.<anonymous>.<anonymous>.<anonymous> (PremiumPage.kt:108)")
            // Fills the max size with the theme's colour as background; the body is keyed
            // -645137770, the same key PremiumBodyContent traces under.
            Surface(w0_2.f(Modifier, 0.0f, 1, null), null, MaterialTheme.getColors(composer, MaterialTheme.`$stable`).c(), 0L, null, 0f, composableLambda(composer, -645137770, true, PremiumBodyContent(page)), composer, 1572870, 58)
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}

package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Composable body for the premium page: renders PremiumUI with the page's view model, skipping
 * when Compose reports nothing changed.
 */
internal class PremiumBodyContent(private val page: PremiumPage) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Draw only when the inputs changed or recomposition cannot be skipped
        if ((changed and 0xB) != 2 || !composer.skipping) {
            // The trace key matches the key PremiumScaffoldContent passes to composableLambda for
            // this body.
            if (isTraceInProgress()) traceEventStart(-645137770, changed, -1, "com.aldario.galvotro.ui.activity.googlepay.PremiumPage.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PremiumPage.kt:112)")
            PremiumUI(page.pageViewModel, composer, 8)
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}

package com.aldario.galvotro.ui.activity.googlepay

import a0.c_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.material.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.s1_2
import androidx.compose.ui.h_2
import b1.j_2
import d1.w_2

/**
 * Holds the page's fixed composable lambdas once, so recomposition reuses the same instances
 * instead of allocating new ones.
 */
object PremiumPageSingletons {

    // Placeholder content that draws nothing.
    var emptyContent: (Composer, Int) -> Unit = c_2.c(-865165864, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.k()) {
            composer.L()
        } else {
            // Trace start and end calls run only while composition tracing is on, and must stay
            // paired around the body.
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.U(
                    -865165864, changed, -1,
                    "com.aldario.galvotro.ui.activity.googlepay.ComposableSingletons\$PremiumPageComposeKt.lambda-1.<anonymous> (PremiumPageCompose.kt:115)"
                )
            }
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.T()
            }
        }
    }) as (Composer, Int) -> Unit

    // Label of the terms link.
    var termsLabel: (Composer, Int) -> Unit = c_2.c(613767988, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.k()) {
            composer.L()
        } else {
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.U(
                    613767988, changed, -1,
                    "com.aldario.galvotro.ui.activity.googlepay.ComposableSingletons\$PremiumPageComposeKt.lambda-2.<anonymous> (PremiumPageCompose.kt:214)"
                )
            }
            val textColor = s1_2.b.k()
            val textAlign = j_2.b.a()
            val modifier = h_2.a_5
            // Padding is 8 horizontally and 4 vertically, so the label's touch area exceeds the
            // bare text.
            val verticalPadding = d1.h_2.k(4)
            // The trailing integers are Compose change and default masks matched to which
            // arguments are passed; changing an argument means changing them too.
            n3_2.b(
                "Terms & Condition", j0_2.j(modifier, d1.h_2.k(8), verticalPadding), textColor, w_2.e(14), null, null, null, 0L, null,
                j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130544
            )
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.T()
            }
        }
    }) as (Composer, Int) -> Unit

    // Label of the mail link.
    var mailLabel: (Composer, Int) -> Unit = c_2.c(1971628893, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.k()) {
            composer.L()
        } else {
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.U(
                    1971628893, changed, -1,
                    "com.aldario.galvotro.ui.activity.googlepay.ComposableSingletons\$PremiumPageComposeKt.lambda-3.<anonymous> (PremiumPageCompose.kt:253)"
                )
            }
            // Same styling as the terms label, so both links keep the same size and spacing.
            val textColor = s1_2.b.k()
            val textAlign = j_2.b.a()
            val modifier = h_2.a_5
            val verticalPadding = d1.h_2.k(4)
            n3_2.b(
                "Mail Grandma", j0_2.j(modifier, d1.h_2.k(8), verticalPadding), textColor, w_2.e(14), null, null, null, 0L, null,
                j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130544
            )
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.T()
            }
        }
    }) as (Composer, Int) -> Unit

    /**
     * Wraps the shared page body with the same memoizing helper as the labels above.
     */
    var pageContent: Function3<m_2, Composer, Int, Unit> =
        c_2.c(-1065502831, false, PremiumPageContent) as Function3<m_2, Composer, Int, Unit>
}

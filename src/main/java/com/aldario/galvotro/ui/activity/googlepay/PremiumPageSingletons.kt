package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the page's fixed composable lambdas once, so recomposition reuses the same instances
 * instead of allocating new ones.
 */
object PremiumPageSingletons {

    // Placeholder content that draws nothing.
    var emptyContent: @Composable () -> Unit = {}

    // Label of the terms link. Padding is 8 horizontally and 4 vertically, so the label's touch
    // area exceeds the bare text.
    var termsLabel: @Composable () -> Unit = {
        Text(
            "Terms & Condition", Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = Color.White, fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }

    // Label of the mail link, styled like the terms label.
    var mailLabel: @Composable () -> Unit = {
        Text(
            "Mail Grandma", Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = Color.White, fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The bottom sheet's body.
     */
    var pageContent: @Composable ColumnScope.() -> Unit = { BottomSheetContent(this) }
}

/*
 * Builds a 20dp filter icon with 6dp padding. A click, shown without a ripple, starts a coroutine
 * in the given scope that opens the modal bottom sheet.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import kotlinx.coroutines.CoroutineScope

internal fun FilterIconContent(scope: CoroutineScope, sheetState: ModalBottomSheetState): @Composable () -> Unit = {
    Image(
        painterResource(R.drawable.filter_icon), "",
        Modifier.padding(6.dp).size(20.dp).noRippleClickable(LaunchSheetShowAction(scope, sheetState))
    )
}

package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Icon content that opens the filter sheet when tapped.
 */
internal class FilterIconContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed value is masked with 11 and compared against 2 to decide whether this slot
        // can be skipped; otherwise it recomposes and redraws the icon.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                1356934048,
                changed,
                -1,
                "com.aldario.galvotro.ui.activity.revision.compose.BookmarkPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RevisionPage.kt:324)",
            )
            // The empty content description hides the image from accessibility services.
            Image(
                painterResource(
                    R.drawable.filter_icon,
                    composer,
                    0,
                ),
                "",
                noRippleClickable(
                    Modifier.padding(6.dp).size(20.dp),
                    LaunchSheetShowAction(
                        scope,
                        sheetState,
                    ),
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

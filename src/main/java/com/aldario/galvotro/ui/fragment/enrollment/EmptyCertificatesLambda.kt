/*
 * Builds the lazy list item shown when there are no certificates: a vertical gap followed by an
 * empty-state message whose action asks to open all courses.
 */
package com.aldario.galvotro.ui.fragment.enrollment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldario.galvotro.ui.emptyState.EmptyState

internal class EmptyCertificatesLambda(
    private val onEvent: (MyCourseInput) -> Unit,
    private val changedFlags: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(80.dp))
        // Each click builds a new MyCourseInput.GoAllCourses and passes it to onEvent.
        EmptyState(
            "You Don't Have Any Certificates,\nPlease Enroll And Collect Certificates",
            { onEvent(MyCourseInput.GoAllCourses()) },
        )
    }
}

/*
 * Renders one row of a lazy certificate list: it takes the certificate at the given index from the
 * observed state and draws it with the view model.
 */
package com.aldario.galvotro.ui.fragment.enrollment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.aldario.galvotro.ui.activity.others.CertificateItem
import com.aldario.galvotro.ui.activity.others.CourseCertificateViewModel

internal class AchievementItemContentLambda(
    private val viewModel: CourseCertificateViewModel,
    private val certificates: State<List<CertificateItem>>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Reading the State during composition subscribes this row to list changes; an index
        // beyond the current list size throws.
        val certificate = certificates.value[index]
        // The fully qualified call picks this package's composable rather than the imported
        // CertificateItem type.
        com.aldario.galvotro.ui.fragment.enrollment.CertificateItem(false, viewModel, certificate)
    }
}

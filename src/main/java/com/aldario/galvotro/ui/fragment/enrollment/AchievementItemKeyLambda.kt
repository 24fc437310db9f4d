package com.aldario.galvotro.ui.fragment.enrollment

import androidx.compose.runtime.State
import com.aldario.galvotro.ui.activity.others.CertificateItem

internal class AchievementItemKeyLambda(
    private val certificates: State<List<CertificateItem>>,
) : (Int) -> Any {

    /**
     * The key concatenates course and level, so two items with equal course and level give
     * duplicate keys.
     */
    override fun invoke(index: Int): Any =
        certificates.value[index].universe + certificates.value[index].type
}

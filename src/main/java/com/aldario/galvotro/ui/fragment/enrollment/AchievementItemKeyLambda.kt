package com.aldario.galvotro.ui.fragment.enrollment

import androidx.compose.runtime.State
import com.aldario.galvotro.ui.activity.others.CertificateItem

internal class AchievementItemKeyLambda(
    private val certificates: State<List<CertificateItem>>,
) : (Int) -> Any {

    /**
     * The key concatenates id and title, so two items with equal id and title give duplicate keys.
     */
    override fun invoke(index: Int): Any =
        certificates.value[index].id + certificates.value[index].title
}

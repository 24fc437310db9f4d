/*
 * Hands back the captured fragment on every call, so the fragment itself serves as the owner.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment

class TakeawayFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}

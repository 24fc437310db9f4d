/*
 * Returns the captured fragment, the same instance on every call.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment

class FillinthBlanksSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}

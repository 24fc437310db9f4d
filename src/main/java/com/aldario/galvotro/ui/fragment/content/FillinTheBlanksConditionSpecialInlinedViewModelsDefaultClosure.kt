/*
 * Owner producer that always returns the fragment it was built with.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment

class FillinTheBlanksConditionSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

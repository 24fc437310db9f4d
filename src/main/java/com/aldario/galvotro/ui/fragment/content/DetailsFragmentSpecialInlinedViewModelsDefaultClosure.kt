/*
 * Returns the fragment it was given, for use where an owner producer is expected.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment

class DetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val owner: Fragment) : () -> Fragment {
    override fun invoke() = owner
}
